/*
 * Logs in a known account and checks the paging of the Gifts tab's order history. It then reads
 * the saved address through the Me tab and logs out. One orders list view is kept throughout, so
 * its count after log-out shows whether the history was cleared.
 */
package com.callanex.palmsurvey;

import android.widget.ListView;

import com.callanex.palmsurvey.ui.activity.DuiHuanMessageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J17: the Gifts tab's history lists this user's orders page by page (its tab reloads page 1);
 * the Me tab shows the saved exchange address; logging out empties the history.
 */
public class ExchangeHistoryTest extends AppTest {

    @Test
    public void ordersPageByPageSavedAddressFromMeTabAndNoneAfterLogOut() throws Exception {
        MainActivity main = logIn("13500135000", "123456");
        tab(main, R.id.tab_duihuan, R.id.history_click).performClick();
        PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.duihuan_his_fragment_ll)
                .findViewById(R.id.listview);
        final ListView orders = list.getRefreshableView();
        // The first page holds 10 rows. The title is read from a fresh adapter view, not from an
        // attached child.
        waitFor(() -> orders.getCount() == 10);
        assertEquals("5元话费充值卡", text(orders.getAdapter().getView(0, null, orders), R.id.title_text));
        pullUp(list);
        // Pulling up adds the next page, which holds one order: 10 + 1 = 11.
        waitFor(() -> orders.getCount() == 11);
        main.findViewById(R.id.history_click).performClick();
        // Tapping history again reloads page 1, so the count falls back to 10 instead of growing.
        waitFor(() -> orders.getCount() == 10);

        tab(main, R.id.tab_my, R.id.duihuan).performClick();
        // Opened with the intent that the Me tab's row asked for.
        final DuiHuanMessageActivity message = open(main, DuiHuanMessageActivity.class);
        waitFor(() -> "上海市黄浦区南京东路100号".equals(text(message, R.id.address)));
        assertEquals("王芳", text(message, R.id.name));
        assertEquals("13500135000", text(message, R.id.phone));

        logOut(main);
        // Checked right after logOut returns, with no further wait.
        assertEquals(0, orders.getCount());
    }
}
