package com.callanex.palmsurvey;

import android.widget.GridView;
import android.widget.ImageView;

import com.callanex.palmsurvey.ui.activity.DuiHuanpRroductDetailActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J15: the Gifts tab shows the gifts page by page with pull to refresh; a gift opens its detail,
 * and a logged-out user who exchanges it is sent to log in.
 */
public class GiftsTest extends AppTest {

    @Test
    public void giftsPageByPageThenDetailAndLoggedOutExchangeAsksToLogIn() throws Exception {
        MainActivity main = start(MainActivity.class);
        PullToRefreshGridView grid = (PullToRefreshGridView) tab(main, R.id.tab_duihuan, R.id.gridview);
        final GridView gifts = grid.getRefreshableView();
        waitFor(() -> gifts.getCount() == 10);
        pullUp(grid);
        waitFor(() -> gifts.getCount() == 11);
        pullDown(grid);
        waitFor(() -> gifts.getCount() == 10);

        gifts.performItemClick(null, 0, 0);
        final DuiHuanpRroductDetailActivity detail = open(main, DuiHuanpRroductDetailActivity.class);
        waitFor(() -> "10元话费充值卡".equals(text(detail, R.id.name)));
        assertEquals("100积分", text(detail, R.id.jifen));
        waitForPicture((ImageView) detail.findViewById(R.id.image), 64); // the gift's picture, from the picture host
        detail.findViewById(R.id.buynow).performClick();
        waitForStart(detail, LoginActivity.class);
    }
}
