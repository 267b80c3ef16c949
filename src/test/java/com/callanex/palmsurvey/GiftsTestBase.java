package com.callanex.palmsurvey;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.callanex.palmsurvey.ui.activity.DuiHuanpRroductDetailActivity;
import com.callanex.palmsurvey.ui.activity.JiFenDuiHuanActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the gift and point tests share: logging in or registering through the app, the tabs, a
 * user's pull on a list, and the way from the Gifts tab to a gift's exchange screen.
 */
abstract class GiftsTestBase extends AppTest {

    static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.username_ed, phone);
        type(login, R.id.password_ed, password);
        login.findViewById(R.id.login_brn).performClick();
        return open(login, MainActivity.class);
    }

    static MainActivity register(String phone) throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phone, phone);
        register.findViewById(R.id.sendmessage).performClick();
        waitForToast("验证码发送成功");
        type(register, R.id.checkcode, codeSentTo(phone));
        type(register, R.id.password, "abc123");
        register.findViewById(R.id.register).performClick();
        return open(register, MainActivity.class);
    }

    /** Taps a tab of the main screen and waits until its view shows. */
    static View tab(final MainActivity main, int tab, final int view) throws Exception {
        main.findViewById(tab).performClick();
        waitFor(() -> main.findViewById(view) != null && main.findViewById(view).isShown());
        return main.findViewById(view);
    }

    /** Gifts tab, the first gift, its detail, then exchange: the exchange screen. */
    static JiFenDuiHuanActivity exchangeFirstGift(MainActivity main) throws Exception {
        final GridView gifts = ((PullToRefreshGridView) tab(main, R.id.tab_duihuan, R.id.gridview)).getRefreshableView();
        waitFor(() -> gifts.getCount() > 0);
        gifts.performItemClick(null, 0, 0);
        final DuiHuanpRroductDetailActivity detail = open(main, DuiHuanpRroductDetailActivity.class);
        waitFor(() -> text(detail, R.id.name).length() > 0);
        detail.findViewById(R.id.buynow).performClick();
        return open(detail, JiFenDuiHuanActivity.class);
    }

    /** The list scrolled to its top, then a finger dragged down. */
    static void pullDown(PullToRefreshBase<? extends AbsListView> view) {
        view.getRefreshableView().setSelection(0);
        drag(view, 10, 260);
    }

    /** The list scrolled to its end, then a finger dragged up. */
    static void pullUp(PullToRefreshBase<? extends AbsListView> view) {
        AbsListView list = view.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        drag(view, view.getHeight() - 10, view.getHeight() - 260);
    }

    /** A second apart from the last pull, whose refresh indicator has closed by then. */
    private static void drag(View view, float from, float to) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, to, 0));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
