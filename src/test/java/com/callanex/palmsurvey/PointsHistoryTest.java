/*
 * Logs in an existing account, signs in for the day, and opens the points history from the balance
 * view. It checks that the first page has ten rows, with the new sign-in first and an exchange
 * after it. A pull-up then brings the list to sixteen rows.
 */
package com.callanex.palmsurvey;

import android.view.View;
import android.widget.ListView;

import com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J18: the points history, from Home, lists sign-ins and exchanges with their points, page by page.
 */
public class PointsHistoryTest extends AppTest {

    @Test
    public void signInAndExchangesShowInPagedPointsHistory() throws Exception {
        MainActivity main = logIn("13500135000", "123456");
        main.findViewById(R.id.sign).performClick();
        waitForToast("签到成功");
        main.findViewById(R.id.banlance).performClick();
        JiFeng_List_Activity points = open(main, JiFeng_List_Activity.class);
        PullToRefreshListView list = (PullToRefreshListView) points.findViewById(R.id.listview);
        final ListView rows = list.getRefreshableView();
        waitFor(() -> rows.getCount() == 10);
        // A null convertView makes the adapter build a fresh row, so its texts can be read without
        // the list laying it out.
        View signIn = rows.getAdapter().getView(0, null, rows);
        assertEquals("每日签到", text(signIn, R.id.jifen_miaoshu_tv));
        assertEquals("签到10", text(signIn, R.id.jifen_pice_tv));
        assertEquals("兑换-50", text(rows.getAdapter().getView(1, null, rows), R.id.jifen_pice_tv));
        pullUp(list);
        // Sixteen means the next page added six rows after the first ten instead of replacing
        // them.
        waitFor(() -> rows.getCount() == 16);
    }
}
