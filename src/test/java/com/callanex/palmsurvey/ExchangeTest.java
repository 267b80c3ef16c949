package com.callanex.palmsurvey;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.callanex.palmsurvey.model.net.DuiHuan_SPInfo;
import com.callanex.palmsurvey.ui.activity.DuiHuanpRroductDetailActivity;
import com.callanex.palmsurvey.ui.activity.JiFenDuiHuanActivity;
import com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J16: exchanging a gift on JiFenDuiHuanActivity.
 */
public class ExchangeTest extends AppTest {

    @Test
    public void exchangeShowsSavedAddressAndTakesTheGiftsPoints() throws Exception {
        MainActivity main = logIn("13800138000", "123456");
        final TextView balance = (TextView) main.findViewById(R.id.banlance);
        waitFor(() -> !"0".equals(balance.getText().toString()));
        final int before = Integer.parseInt(balance.getText().toString());

        final JiFenDuiHuanActivity exchange = exchangeFirstGift(main);
        waitFor(() -> "北京市东城区东长安街1号".equals(text(exchange, R.id.input_address)));
        assertEquals("10元话费充值卡", text(exchange, R.id.name));
        assertEquals("13800138000", text(exchange, R.id.mobile_phone));
        exchange.findViewById(R.id.buynow).performClick();
        waitForToast("兑换成功");
        assertTrue(exchange.isFinishing());

        tab(main, R.id.tab_home, R.id.banlance);
        waitFor(() -> String.valueOf(before - 100).equals(balance.getText().toString()));
    }

    /**
     * A new user has no address and no points: the screen's own check stops an empty address;
     * once one is entered it is saved (the exchange is asked only after that), and the server's
     * refusal (积分不足) shows; the points history stays empty.
     */
    @Test
    public void emptyAddressIsStoppedAndTooFewPointsAreRefused() throws Exception {
        String phone = freshPhone();
        MainActivity main = register(phone, "abc123");
        final JiFenDuiHuanActivity exchange = exchangeFirstGift(main);
        type(exchange, R.id.input_name, "赵敏");
        type(exchange, R.id.mobile_phone, phone);
        exchange.findViewById(R.id.buynow).performClick();
        waitForToast("请输入地址");

        type(exchange, R.id.input_address, "杭州市西湖区文三路1号");
        exchange.findViewById(R.id.buynow).performClick();
        waitForToast("积分不足");
        assertFalse(exchange.isFinishing());
        DuiHuan_SPInfo.getInstance().saveMineInfoCache(); // keeps the details the form stored
        assertEquals("杭州市西湖区文三路1号", DuiHuan_SPInfo.getInstance().getCity());

        tab(main, R.id.tab_home, R.id.banlance).performClick();
        final JiFeng_List_Activity points = open(main, JiFeng_List_Activity.class);
        waitFor(() -> points.findViewById(R.id.no_dataa).getVisibility() == View.VISIBLE);
    }

    /** Gifts tab, the first gift, its detail, then exchange: the exchange screen. */
    private static JiFenDuiHuanActivity exchangeFirstGift(MainActivity main) throws Exception {
        final GridView gifts = ((PullToRefreshGridView) tab(main, R.id.tab_duihuan, R.id.gridview)).getRefreshableView();
        waitFor(() -> gifts.getCount() > 0);
        gifts.performItemClick(null, 0, 0);
        final DuiHuanpRroductDetailActivity detail = open(main, DuiHuanpRroductDetailActivity.class);
        waitFor(() -> text(detail, R.id.name).length() > 0);
        detail.findViewById(R.id.buynow).performClick();
        return open(detail, JiFenDuiHuanActivity.class);
    }
}
