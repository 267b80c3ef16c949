/*
 * Reaches the forgot-password screen from log-in and drives it with type, click and typeCode. A
 * reset is proven by logging in afterwards: the old password gets the wrong-password toast and the
 * new one starts MainActivity. The refusal test covers an unregistered phone, a wrong code and a
 * password that is too short.
 */
package com.callanex.palmsurvey;

import com.callanex.palmsurvey.ui.activity.ForgetPwdActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * J6: forgot password: a code to the phone sets a new password; the new one logs in, the old one
 * no longer does.
 */
public class PasswordTest extends AppTest {

    @Test
    public void codeSetsNewPassword() throws Exception {
        // Runs twice, each round on its own freshly registered phone.
        for (int i = 0; i < 2; i++) {
            String phone = freshPhone();
            register(phone, "old12345");
            ForgetPwdActivity forget = forgotScreen();
            typeCode(forget, R.id.phone, R.id.getcode, R.id.checkcode, phone, "发送验证码成功");
            type(forget, R.id.password, "new12345");
            click(forget, R.id.reset);
            LoginActivity login = open(forget, LoginActivity.class);
            tryLogIn(login, phone, "old12345");
            waitForToast("密码错误");
            tryLogIn(login, phone, "new12345");
            waitForStart(login, MainActivity.class);
        }
    }

    @Test
    public void unknownPhoneWrongCodeAndShortPasswordAreRefused() throws Exception {
        ForgetPwdActivity forget = forgotScreen();
        // A fresh phone is not registered, so requesting a code for it is refused.
        type(forget, R.id.phone, freshPhone());
        click(forget, R.id.getcode);
        waitForToast("该手机号未注册");

        typeCode(forget, R.id.phone, R.id.getcode, R.id.checkcode, "13900139000", "发送验证码成功");
        // Seven digits are typed into the code field in place of what was entered earlier, so the
        // reset fails on the code.
        type(forget, R.id.checkcode, "0000000");
        type(forget, R.id.password, "new12345");
        click(forget, R.id.reset);
        waitForToast("验证码错误");

        // Two characters break the 6-20 length rule, which is checked locally, so the toast is
        // there without waiting.
        type(forget, R.id.password, "12");
        click(forget, R.id.reset);
        assertEquals("请输入6-20位密码,不能以_结尾", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the forgot-password screen from a new LoginActivity.
     */
    private static ForgetPwdActivity forgotScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgot_pwd);
        return open(login, ForgetPwdActivity.class);
    }
}
