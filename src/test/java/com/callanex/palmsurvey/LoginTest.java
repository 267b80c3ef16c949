/*
 * Drives LoginActivity through tryLogIn and checks both what the user sees and what UserInfoDao
 * stored. Index 0 of the stored users is read after each log-in; after the second seed account
 * logs in it holds 1002. The refusal test separates local input checks, whose toast is already
 * there, from the wrong password, whose toast has to be waited for.
 */
package com.callanex.palmsurvey;

import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.utils.MD5Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J3: a registered phone and its password log in; the user is saved, MainActivity opens and its
 * Me tab shows the user.
 */
public class LoginTest extends AppTest {

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        tryLogIn(login, "13800138000", "123456");
        MainActivity main = open(login, MainActivity.class);
        // The toast is read only after open has returned MainActivity, so it belongs to the
        // successful log-in.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        UserInfo user = new UserInfoDao(login).listAll().get(0);
        assertEquals("1001", user.getAccountID());
        assertEquals(MD5Util.getStringMD5("123456"), user.getPasswordMd5()); // the password is kept only as its MD5
        // Only the MD5 form is stored; the plain password field stays empty.
        assertNull(user.getPasswordNormal());
        assertEquals("用户13800138000", text(meTab(main), R.id.username));

        main = meTab(logIn("13900139000", "abc123"));
        assertEquals("1002", new UserInfoDao(main).listAll().get(0).getAccountID());
        assertEquals("用户13900139000", text(main, R.id.username));
    }

    @Test
    public void wrongPasswordAndBadPhoneAreRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tryLogIn(login, "13800138000", "654321");
        waitForToast("密码错误");
        // Empty and malformed phones are refused before any request, so their toasts are checked
        // at once without waiting.
        tryLogIn(login, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        tryLogIn(login, "138-00", "123456");
        assertEquals("请输入正确账号", ShadowToast.getTextOfLatestToast());
        // None of the three failed attempts leaves a stored user.
        assertTrue(new UserInfoDao(login).listAll().isEmpty());
    }
}
