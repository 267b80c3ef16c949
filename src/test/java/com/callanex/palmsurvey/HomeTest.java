/*
 * Drives MainActivity's home fragment through the shared AppTest helpers. Registered users sign in
 * for points and dismiss the profile prompt. A sign-in made on a second screen turns the first
 * screen's attempt into a refusal toast, and logged-in entries open their screens. Logged out, the
 * home lists recent exchanges and sends each protected entry to log-in. Checks wait on visible
 * state through waitFor, waitForText and waitForToast, and idle is used only where background work
 * needs time to settle.
 */
package com.callanex.palmsurvey;

import android.view.View;
import android.widget.ListView;

import com.callanex.palmsurvey.ui.activity.GongGaoActivity;
import com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity;
import com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7: the home screen, logged in and logged out.
 */
public class HomeTest extends AppTest {

    @Test
    public void signInOnceAndCloseTheProfileTips() throws Exception {
        // A freshly registered account starts at balance 0, which is why the profile tips row is
        // expected to appear.
        MainActivity main = register(freshPhone(), "abc123");
        waitFor(() -> main.findViewById(R.id.complete_messsage_ll).getVisibility() == View.VISIBLE);
        assertEquals("0", text(main, R.id.banlance));
        main.findViewById(R.id.complete_messsage_ll).performClick();
        waitForStart(main, PersionMessageActivity.class);

        main.findViewById(R.id.sign).performClick();
        // Signing in moves the balance from 0 to 10 and switches the button to its signed-in
        // label.
        waitForText(main, R.id.banlance, "10");
        assertEquals("已签到", text(main, R.id.sign));

        main.findViewById(R.id.close_complete).performClick();
        waitFor(() -> main.findViewById(R.id.complete_messsage_ll).getVisibility() == View.GONE);
        // A brand-new MainActivity still hides the tips, so the closed state outlives the screen
        // that closed it.
        MainActivity again = start(MainActivity.class);
        waitForText(again, R.id.banlance, "10");
        assertEquals(View.GONE, again.findViewById(R.id.complete_messsage_ll).getVisibility());
    }

    @Test
    public void secondSignInTheSameDayShowsTheServersRefusal() throws Exception {
        // Both screens show the same user; the second signs in first, so the first screen's button
        // is stale when clicked.
        MainActivity first = register(freshPhone(), "abc123");
        MainActivity second = start(MainActivity.class);
        waitForText(second, R.id.banlance, "0");
        second.findViewById(R.id.sign).performClick();
        waitForText(second, R.id.banlance, "10");
        // the first screen still offers today's sign-in
        assertEquals("签到送积分", text(first, R.id.sign));
        first.findViewById(R.id.sign).performClick();
        waitForToast("今天已经签到过了");
        // a refusal that arrives after the user has left the screen is dropped
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        waitForText(left.get(), R.id.banlance, "10");
        idle(300);
        left.get().findViewById(R.id.sign).performClick();
        left.pause().stop().destroy();
        idle(500);
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MainActivity main = logIn("13800138000", "123456");
        // The seed account's balance is nonzero, so leaving 0 shows its data has loaded before the
        // entries are tapped.
        waitFor(() -> !"0".equals(text(main, R.id.banlance)));
        main.findViewById(R.id.banlance).performClick();
        waitForStart(main, JiFeng_List_Activity.class);
        main.findViewById(R.id.inviting_friends).performClick();
        waitForStart(main, Inviting_FriendsActivity.class);
        main.findViewById(R.id.share).performClick();
        // The share entry opens a popup over the same screen rather than starting an activity.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        main.findViewById(R.id.gonggao_icon).performClick();
        waitForStart(main, GongGaoActivity.class);
    }

    @Test
    public void loggedOutHomeShowsExchangesAndLeadsToLogIn() throws Exception {
        final MainActivity main = start(MainActivity.class);
        final ListView exchanges = (ListView) main.findViewById(R.id.listview);
        waitFor(() -> exchanges.getChildCount() > 1);
        String describe = text(exchanges.getChildAt(0), R.id.describe);
        // Each row masks the middle four digits of an 11-digit phone that starts with 1, such as
        // 138****8000.
        assertTrue(describe, describe.matches("1\\d\\d\\*\\*\\*\\*\\d{4}用户于  .+ 兑换了"));
        assertTrue(text(exchanges.getChildAt(0), R.id.product).startsWith("\""));
        // The nine single-digit views are joined and parsed as one number, so views reading
        // 0,0,0,0,0,0,0,1,2 give 12, which passes the check of at least 3.
        StringBuilder total = new StringBuilder();
        for (int id : new int[]{R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine}) {
            total.append(text(main, id));
        }
        assertTrue(total.toString(), Integer.parseInt(total.toString()) >= 3);

        // each return to the screen asks for the exchanges again; their scrolling timer is replaced
        idle(300);
        // The Timer thread count after the first load is the baseline; after three
        // leave-and-return cycles it must not be higher, which holds only if each return replaces
        // the previous timer instead of adding one.
        final long timers = timers();
        for (int i = 0; i < 3; i++) {
            leaveAndReturn(main);
            idle(300);
        }
        waitFor(() -> timers() <= timers);

        // These entries need a logged-in user, so each one must be visible and must start
        // LoginActivity.
        for (int entry : new int[]{R.id.sign, R.id.wenquan_ll, R.id.toolbar_subtitle}) {
            assertTrue(main.findViewById(entry).isShown());
            main.findViewById(entry).performClick();
            waitForStart(main, LoginActivity.class);
        }
    }

    /** The running threads of java.util.Timer, which the home list's scrolling uses. */
    private static long timers() {
        // Counts the live threads whose names start with "Timer-", the default naming of
        // java.util.Timer threads; threads of any other Timer in the process are counted too.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
