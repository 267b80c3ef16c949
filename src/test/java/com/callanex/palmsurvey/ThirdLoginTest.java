package com.callanex.palmsurvey;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.BindPhoneActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J4: a QQ or WeChat account that no phone is bound to is sent to bind one (code, register with
 * its OpenID, thirdlogin) and lands on MainActivity; its next sign-in goes straight in. J26: the
 * WeChat callback screen is declared and opens.
 */
public class ThirdLoginTest extends AppTest {

    @Before
    public void newDevice() {
        // The sign-in stand-in's accounts belong to the device: a new device has unbound ones.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
    }

    @Test
    public void unboundAccountBindsPhoneThenGoesStraightIn() throws Exception {
        for (int icon : new int[]{R.id.qq_iv, R.id.weixin_iv}) {
            BindPhoneActivity bind = bindScreen(icon);
            String phone = freshPhone();
            typeCode(bind, R.id.phone, R.id.sendmessage, R.id.checkcode, phone, "验证码发送成功");
            type(bind, R.id.password, "pass1234");
            click(bind, R.id.register);
            assertEquals("用户" + phone, text(meTab(open(bind, MainActivity.class)), R.id.username));
            UserInfo bound = new UserInfoDao(bind).listAll().get(0);
            assertEquals(MD5Util.getStringMD5("pass1234"), bound.getPasswordMd5()); // the password is kept only as its MD5
            assertNull(bound.getPasswordNormal());

            LoginActivity login = start(LoginActivity.class);
            click(login, icon);
            open(login, MainActivity.class);
            UserInfo user = new UserInfoDao(login).listAll().get(0);
            assertEquals(phone, user.getPhone());
            assertEquals(icon == R.id.qq_iv ? "1" : "2", user.getTypeId());
            assertTrue(user.getNickName().startsWith(icon == R.id.qq_iv ? "QQ用户" : "WEIXIN用户")); // the platform's name, as the server has none
        }
    }

    @Test
    public void bindScreenChecksPhoneTickAndCode() throws Exception {
        BindPhoneActivity bind = bindScreen(R.id.qq_iv);
        type(bind, R.id.phone, "12345678");
        type(bind, R.id.password, "pass1234");
        type(bind, R.id.checkcode, "123456");
        click(bind, R.id.register);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.phone, freshPhone());
        click(bind, R.id.gou);
        click(bind, R.id.register);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.gou);
        type(bind, R.id.checkcode, "0000000");
        click(bind, R.id.register);
        waitForToast("验证码错误");
    }

    @Test
    public void weChatCallbackScreenIsDeclaredAndOpens() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0).exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    /** Taps the icon on the login screen, is told to bind, and accepts the dialog. */
    private static BindPhoneActivity bindScreen(int icon) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, icon);
        waitForToast("请先绑定账号");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return open(login, BindPhoneActivity.class);
    }
}
