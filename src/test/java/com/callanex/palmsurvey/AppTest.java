package com.callanex.palmsurvey;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiServer;
import standin.OssServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-ins of stubs/, which are started once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final List<ActivityController<? extends Activity>> mainScreens = new ArrayList<>();

    /** What the stand-ins print, where the verification codes appear. */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    private static final AtomicLong phones = new AtomicLong(System.currentTimeMillis() % 100000000L);

    @BeforeClass
    public static void startStandIns() {
        if (console.size() == 0) {
            final PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    synchronized (console) {
                        console.write(b, off, len);
                    }
                }
            }, true));
            System.out.println("[test] console captured");
        }
        ApiServer.start();
        OssServer.start();
    }

    /**
     * Lets the main looper run, where the answers arrive, until done holds (at most 10 s). Its
     * clock moves on too, so that the frames that a shown dialog waits for are drawn.
     */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        boolean ok = false;
        for (int i = 0; i < 400 && !(ok = done.call()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), ok);
    }

    /** Waits until the activity has asked to start the given one (other starts are passed over). */
    protected static Intent waitForStart(final Activity from, final Class<? extends Activity> wanted) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                    if (i.getComponent() != null && wanted.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Waits until the latest toast says the given text. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits until the image shows a loaded picture of the given width (the placeholders are wider). */
    protected static void waitForPicture(final ImageView image, final int width) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == width;
            }
        });
    }

    /** The last verification code that the stand-in gateway sent to the phone or e-mail address. */
    protected static String codeSentTo(String target) {
        String text;
        synchronized (console) {
            text = console.toString();
        }
        Matcher m = Pattern.compile("verification code for " + Pattern.quote(target) + ": (\\d+)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertTrue("no code sent to " + target, code != null);
        return code;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return shown(Robolectric.buildActivity(activity).setup());
    }

    /** Waits until the activity asks to start the wanted one, then starts it with that intent. */
    protected static <T extends Activity> T open(Activity from, Class<T> wanted) throws Exception {
        return shown(Robolectric.buildActivity(wanted, waitForStart(from, wanted)).setup());
    }

    private static <T extends Activity> T shown(ActivityController<T> screen) {
        if (screen.get() instanceof MainActivity) {
            mainScreens.add(screen);
        }
        return screen.get();
    }

    /**
     * Closes the main screens that the test opened, as leaving the app does, once their requests
     * are answered: their tabs stop.
     */
    @After
    public void closeMainScreens() throws Exception {
        idle(300);
        for (ActivityController<? extends Activity> screen : mainScreens) {
            screen.pause().stop().destroy();
        }
        mainScreens.clear();
    }

    /** Leaves the main screen, as the home key does, and comes back to it. */
    protected static void leaveAndReturn(MainActivity main) {
        for (ActivityController<? extends Activity> screen : mainScreens) {
            if (screen.get() == main) {
                screen.pause().stop().restart().start().resume();
            }
        }
    }

    /** A phone number that no one has registered yet. */
    protected static String freshPhone() {
        return "137" + String.format("%08d", phones.incrementAndGet() % 100000000L);
    }

    /** Puts the text into the screen's field with the id. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** What the screen's view with the id shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What the view with the id inside the row shows. */
    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the screen's view with the id. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Types the phone and password into the login screen and taps the login button. */
    protected static void tryLogIn(LoginActivity login, String phone, String password) {
        type(login, R.id.username_ed, phone);
        type(login, R.id.password_ed, password);
        click(login, R.id.login_brn);
    }

    /** Logs in from the login screen and returns the main screen it opens. */
    protected static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tryLogIn(login, phone, password);
        return open(login, MainActivity.class);
    }

    /** Asks the screen for a code to the phone (or address) and types in the code that arrives. */
    protected static void typeCode(Activity screen, int phoneId, int sendId, int codeId, String phone, String sent) throws Exception {
        type(screen, phoneId, phone);
        click(screen, sendId);
        waitForToast(sent);
        type(screen, codeId, codeSentTo(phone));
    }

    /** Registers the phone with the password through the register screen; returns the main screen, logged in. */
    protected static MainActivity register(String phone, String password) throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        typeCode(register, R.id.phone, R.id.sendmessage, R.id.checkcode, phone, "验证码发送成功");
        type(register, R.id.password, password);
        click(register, R.id.register);
        return open(register, MainActivity.class);
    }

    /** Taps the main screen's Me tab and returns the activity, the tab now shown. */
    protected static MainActivity meTab(MainActivity main) {
        click(main, R.id.tab_my);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Logs out on the Me tab: its 退出 row, then the dialog's confirm. */
    protected static void logOut(final MainActivity main) throws Exception {
        click(meTab(main), R.id.exist_ll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> new UserInfoDao(main).listAll().isEmpty());
    }

    /** Taps a tab of the main screen and waits until its view shows. */
    protected static View tab(final MainActivity main, int tab, final int view) throws Exception {
        click(main, tab);
        waitFor(() -> main.findViewById(view) != null && main.findViewById(view).isShown());
        return main.findViewById(view);
    }

    /** Waits until the view with the id shows the text. */
    protected static void waitForText(final Activity screen, final int id, final String text) throws Exception {
        waitFor(() -> text.equals(text(screen, id)));
    }

    /** Lets the main looper run for about ms milliseconds. */
    protected static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Turns the wheels of the shown picker to the given positions and taps its confirm, "确定". */
    protected static void pick(final int... positions) throws Exception {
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
    protected static boolean tap(View v, String text) {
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

    /** Adds the wheels inside v to the list; false when it has none. */
    protected static boolean collect(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), wheels);
        }
        return !wheels.isEmpty();
    }

    /** The list scrolled to its top, then a finger dragged down: a refresh. */
    protected static void pullDown(PullToRefreshBase<? extends AbsListView> view) throws Exception {
        final AbsListView list = view.getRefreshableView();
        list.setSelection(0);
        waitFor(() -> !list.canScrollVertically(-1));
        drag(view, 300);
    }

    /** The list scrolled to its end, then a finger dragged up: the next page. */
    protected static void pullUp(PullToRefreshBase<? extends AbsListView> view) throws Exception {
        final AbsListView list = view.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        drag(view, -300);
    }

    /** A second after the last pull (its indicator has closed by then), a finger drag by dy from the view's middle. */
    private static void drag(View view, float dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
