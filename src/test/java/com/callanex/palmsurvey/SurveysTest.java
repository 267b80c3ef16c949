/*
 * Checks the surveys tab for three accounts. The current list loads four entries, keeps them
 * through a pull-down refresh, and a row opens the survey web screen with its url. An account that
 * owes its profile sees the profile questionnaire first. The history list pages by pull-up and
 * shows its bottom label when no more rows come, and both lists empty on log-out. An empty history
 * still ends its pull-up and accepts a pull-down. label reads a pull view's header or footer text
 * by child index.
 */
package com.callanex.palmsurvey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callanex.palmsurvey.model.net.CurrentWenQuanResponse;
import com.callanex.palmsurvey.model.net.HistoryWenQuanResponse;
import com.callanex.palmsurvey.ui.activity.PersionWenQuanActivity;
import com.callanex.palmsurvey.ui.activity.WenQuanWebViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * J8 current surveys and J9 survey history, on the surveys tab.
 */
public class SurveysTest extends AppTest {

    @Test
    public void currentSurveysListReloadAndOpenTheirLink() throws Exception {
        MainActivity main = logIn("13800138000", "123456");
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        final PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.wenquan_fragment_ll).findViewById(R.id.pulllistview);
        final ListView list = pull.getRefreshableView();
        // Four rows is this account's whole current list; the first and last titles pin their
        // order.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("智能手机使用情况调查", ((CurrentWenQuanResponse.DataBean) list.getAdapter().getItem(0)).getPO());
        assertEquals("网络购物满意度调查", ((CurrentWenQuanResponse.DataBean) list.getAdapter().getItem(3)).getPO());

        pullDown(pull);
        // The header is read straight after the pull, while refreshing; its turning GONE below
        // marks the end of the refresh.
        assertEquals("正在刷新", label(pull, 0));
        waitFor(() -> ((ViewGroup) pull).getChildAt(0).getVisibility() == View.GONE);
        // The count stays four, so the refresh replaced the rows rather than appending them.
        assertEquals(4, list.getAdapter().getCount());

        list.getChildAt(0).findViewById(R.id.container_ll).performClick();
        Intent survey = waitForStart(main, WenQuanWebViewActivity.class);
        assertEquals("https://www.palmsurvey.example/survey/join?sid=1", survey.getStringExtra("url"));
        // Building the web screen with the captured intent checks that it starts from that intent
        // without failing.
        Robolectric.buildActivity(WenQuanWebViewActivity.class, survey).setup();
    }

    @Test
    public void dueProfileIsTheFirstSurveyAndOpensTheQuestionnaire() throws Exception {
        MainActivity main = logIn("13900139000", "abc123");
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        final ListView list = ((PullToRefreshListView) main.findViewById(R.id.wenquan_fragment_ll).findViewById(R.id.pulllistview)).getRefreshableView();
        // Child views are counted instead of adapter items, because the first row's view must
        // exist before its title is read.
        waitFor(() -> list.getChildCount() > 1);
        assertEquals("个人资料基本问卷", text(list.getChildAt(0), R.id.title));
        list.getChildAt(0).findViewById(R.id.container_ll).performClick();
        waitForStart(main, PersionWenQuanActivity.class);
    }

    @Test
    public void historyListsTheUsersSurveysEndsAtTheLastPageAndLogOutEmptiesBothLists() throws Exception {
        MainActivity main = logIn("13800138000", "123456");
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        final ListView current = ((PullToRefreshListView) main.findViewById(R.id.wenquan_fragment_ll).findViewById(R.id.pulllistview)).getRefreshableView();
        waitFor(() -> current.getAdapter().getCount() == 4);
        main.findViewById(R.id.history_click).performClick();
        // The history list sits under its own container, so the pull view is looked up there and
        // not in the current-surveys container.
        final PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.history_fragment_ll).findViewById(R.id.pulllistview);
        final ListView list = pull.getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 3);
        HistoryWenQuanResponse.DataBean latest = (HistoryWenQuanResponse.DataBean) list.getAdapter().getItem(0);
        // Item 0 is the latest survey; title and join status are joined so that one comparison
        // checks both.
        assertEquals("健康饮食习惯调查 中途退出", latest.getPO() + " " + latest.getJoinStatus());

        pullUp(pull);
        // 已经到底 shows that the last page was reached; the count still at three after the idle shows
        // that nothing was appended.
        assertEquals("已经到底", label(pull, 2));
        idle(500);
        assertEquals(3, list.getAdapter().getCount());

        logOut(main);
        // Log-out clears both adapters, the hidden current list as well as the history shown.
        assertEquals(0, current.getAdapter().getCount());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void emptyHistoryEndsItsPullUpAndStillRefreshes() throws Exception {
        MainActivity main = logIn("13900139000", "abc123"); // no surveys taken: no pages
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        main.findViewById(R.id.history_click).performClick();
        idle(500);
        final PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.history_fragment_ll).findViewById(R.id.pulllistview);

        pullUp(pull);
        // With no pages, the footer shows 正在载入 and is then hidden; waiting for GONE checks that
        // the pull-up ends.
        assertEquals("正在载入", label(pull, 2));
        waitFor(() -> ((ViewGroup) pull).getChildAt(2).getVisibility() == View.GONE);
        pullDown(pull);
        // A pull-down afterwards still starts a refresh, so ending the pull-up left the list
        // working.
        assertEquals("正在刷新", label(pull, 0));
    }

    /** The text of the pull view's header (0) or footer (2). */
    private static String label(PullToRefreshListView pull, int end) {
        // Within the header or footer layout, the label is its second child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) pull).getChildAt(end);
        return ((TextView) layout.getChildAt(1)).getText().toString();
    }
}
