package com.callanex.palmsurvey;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;

import java.util.concurrent.atomic.AtomicLong;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps that the account tests share: typing, logging in, registering a fresh phone, the Me tab.
 */
public abstract class AccountTest extends AppTest {

    private static final AtomicLong phones = new AtomicLong(System.currentTimeMillis() % 100000000L);

    /** A phone number that no one has registered yet. */
    protected static String freshPhone() {
        return "137" + String.format("%08d", phones.incrementAndGet() % 100000000L);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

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

    /** Asks the register screen for a code to the phone and types in the code that arrives. */
    protected static void typeCode(Activity screen, int phoneId, int sendId, int codeId, String phone, String sent) throws Exception {
        type(screen, phoneId, phone);
        click(screen, sendId);
        waitForToast(sent);
        type(screen, codeId, codeSentTo(phone));
    }

    /** Registers the phone with the password through the register screen; returns the main screen. */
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
}
