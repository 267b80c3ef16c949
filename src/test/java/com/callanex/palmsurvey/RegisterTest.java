/*
 * Registers accounts through the register screen and checks what is stored and shown, then checks
 * the refusals. The first test registers twice with new phones and reads the first stored user
 * each time, so in the second round that user must be the new account. The second test walks one
 * register screen through a wrong code, a phone already taken and an unticked agreement. Each of
 * these ends in its own toast.
 */
package com.callanex.palmsurvey;

import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;
import com.callanex.palmsurvey.ui.activity.RegisterProtoloActivity;
import com.callanex.palmsurvey.utils.MD5Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * J5: a new phone registers with its code, password and the agree tick, is logged in and lands
 * on MainActivity.
 */
public class RegisterTest extends AppTest {

    @Test
    public void newPhoneRegistersAndIsLoggedIn() throws Exception {
        for (int i = 0; i < 2; i++) {
            String phone = freshPhone();
            MainActivity main = meTab(register(phone, "pass1234"));
            UserInfo user = new UserInfoDao(main).listAll().get(0);
            assertEquals(phone, user.getPhone());
            assertEquals(MD5Util.getStringMD5("pass1234"), user.getPasswordMd5()); // the password is kept only as its MD5
            assertNull(user.getPasswordNormal());
            // A new account's name on the Me tab is 用户 followed by its phone.
            assertEquals("用户" + phone, text(main, R.id.username));
        }
    }

    @Test
    public void wrongCodeTakenPhoneAndNoTickAreRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.register_tv);
        RegisterActivity register = open(login, RegisterActivity.class);
        click(register, R.id.xieyi);
        // The agreement screen is opened and the test then returns to the same register screen to
        // fill it in.
        open(register, RegisterProtoloActivity.class);

        typeCode(register, R.id.phone, R.id.sendmessage, R.id.checkcode, freshPhone(), "验证码发送成功");
        type(register, R.id.checkcode, "0000000");
        type(register, R.id.password, "pass1234");
        click(register, R.id.register);
        waitForToast("验证码错误");

        // 13800138000 is an account that other tests log in with, so even a valid code ends in
        // 该手机号已注册.
        typeCode(register, R.id.phone, R.id.sendmessage, R.id.checkcode, "13800138000", "验证码发送成功");
        click(register, R.id.register);
        waitForToast("该手机号已注册");

        // The tick starts selected, so one click clears it. The refusal is read from the latest
        // toast at once, without waiting, because the screen gives it before any request.
        click(register, R.id.gou);
        assertFalse(register.findViewById(R.id.gou).isSelected());
        click(register, R.id.register);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
    }
}
