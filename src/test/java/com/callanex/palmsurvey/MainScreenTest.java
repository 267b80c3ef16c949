/*
 * Checks MainActivity's tab switching through getFragments(), whose indices 0 to 3 follow the tab
 * order home, surveys, gifts and me. The home survey shortcut must show fragment 1 and select its
 * tab, or start log-in when nobody is logged in. The last test logs in over an already open main
 * screen and expects the surveys tab to load the history without restarting MainActivity.
 */
package com.callanex.palmsurvey;

import android.widget.ListView;

import com.callanex.palmsurvey.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * J2: the four tabs show their fragments; the home survey shortcut goes to the surveys tab, or to
 * log-in when logged out.
 */
public class MainScreenTest extends AppTest {

    @Test
    public void tabsShowTheirFragmentsAndShortcutGoesToSurveys() throws Exception {
        final MainActivity main = logIn("13800138000", "123456");
        int[] tabs = {R.id.tab_home, R.id.tab_wenquan, R.id.tab_duihuan, R.id.tab_my};
        // Tabs are clicked from last to first, so every click changes the visible fragment; for
        // each click, only the fragment at the clicked index may be visible.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle(100);
            for (int k = 0; k < 4; k++) {
                assertTrue(main.getFragments().get(k).isVisible() == (k == i));
            }
        }
        // The loop ends on the home tab, where the shortcut must switch both the fragment and the
        // selected tab.
        main.findViewById(R.id.wenquan_ll).performClick();
        idle(100);
        assertTrue(main.getFragments().get(1).isVisible() && !main.getFragments().get(0).isVisible());
        assertTrue(main.findViewById(R.id.tab_wenquan).isSelected());
    }

    @Test
    public void shortcutLeadsToLogInWhenLoggedOut() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.wenquan_ll).performClick();
        waitForStart(main, LoginActivity.class);
    }

    @Test
    public void logInFromTheMainScreenShowsTheSurveyHistory() throws Exception {
        final MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        main.findViewById(R.id.history_click).performClick();
        // Logged out, the history view shows its empty state.
        assertTrue(main.findViewById(R.id.no_data).isShown());
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.toolbar_subtitle).performClick();
        final LoginActivity login = open(main, LoginActivity.class);
        tryLogIn(login, "13800138000", "123456");
        // Log-in finishes itself on success, which returns to the same main screen.
        waitFor(login::isFinishing);
        main.findViewById(R.id.tab_wenquan).performClick();
        final ListView history = (ListView) main.findViewById(R.id.history_fragment_ll).findViewById(android.R.id.list);
        // The seed account has three history entries; the wait covers the load that follows
        // logging in.
        waitFor(() -> history.isShown() && history.getAdapter().getCount() == 3);
    }
}
