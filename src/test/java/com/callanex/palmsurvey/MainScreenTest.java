package com.callanex.palmsurvey;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: the four tabs show their fragments; the home survey shortcut goes to the surveys tab, or to
 * log-in when logged out. Also holds the steps that the J7-J11 tests share.
 */
public class MainScreenTest extends AppTest {

    @Test
    public void tabsShowTheirFragmentsAndShortcutGoesToSurveys() throws Exception {
        final MainActivity main = logIn("13800138000", "123456");
        int[] tabs = {R.id.tab_home, R.id.tab_wenquan, R.id.tab_duihuan, R.id.tab_my};
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle(100);
            for (int k = 0; k < 4; k++) {
                assertTrue(main.getFragments().get(k).isVisible() == (k == i));
            }
        }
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
        assertTrue(main.findViewById(R.id.no_data).isShown());
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.toolbar_subtitle).performClick();
        final LoginActivity login = open(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_ed)).setText("13800138000");
        ((EditText) login.findViewById(R.id.password_ed)).setText("123456");
        login.findViewById(R.id.login_brn).performClick();
        waitFor(login::isFinishing);
        main.findViewById(R.id.tab_wenquan).performClick();
        final ListView history = (ListView) main.findViewById(R.id.history_fragment_ll).findViewById(android.R.id.list);
        waitFor(() -> history.isShown() && history.getAdapter().getCount() == 3);
    }

    // ---- steps shared by the home and survey tests ----

    /** Logs in through LoginActivity and opens the main screen that it starts. */
    static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_ed)).setText(phone);
        ((EditText) login.findViewById(R.id.password_ed)).setText(password);
        login.findViewById(R.id.login_brn).performClick();
        return open(login, MainActivity.class);
    }

    /** Registers a new phone through RegisterActivity (password abc123); it logs in and opens the main screen. */
    static MainActivity register(String phone) throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.phone)).setText(phone);
        register.findViewById(R.id.sendmessage).performClick();
        waitForToast("验证码发送成功");
        ((EditText) register.findViewById(R.id.checkcode)).setText(codeSentTo(phone));
        ((EditText) register.findViewById(R.id.password)).setText("abc123");
        register.findViewById(R.id.register).performClick();
        return open(register, MainActivity.class);
    }

    /** Lets the main looper run for about ms milliseconds. */
    static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the view with the id shows the text. */
    static void waitForText(final Activity activity, final int id, final String text) throws Exception {
        waitFor(() -> text.equals(text(activity, id)));
    }

    /** Turns the wheels of the shown picker to the given positions and taps its confirm, "确定". */
    static void pick(final int... positions) throws Exception {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<NumberPicker> wheels = new ArrayList<>();
            if (dialog == null || !dialog.isShowing() || !collect(dialog.getWindow().getDecorView(), wheels)) {
                return false;
            }
            for (int k = 0; k < positions.length; k++) {
                wheels.get(k).setValue(positions[k]);
            }
            return tap(dialog.getWindow().getDecorView(), "确定");
        });
    }

    /** Taps the view in v showing the text; false when there is none. */
    static boolean tap(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean collect(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), wheels);
        }
        return !wheels.isEmpty();
    }

    /** A finger drag over the view: down in its middle, moved by dy, let go there. */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
