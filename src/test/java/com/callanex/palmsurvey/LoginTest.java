package com.callanex.palmsurvey;

import android.widget.EditText;

import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * J3: a registered phone and its password log in; the user is saved and MainActivity opens.
 */
public class LoginTest extends AppTest {

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_ed)).setText("13800138000");
        ((EditText) login.findViewById(R.id.password_ed)).setText("123456");
        login.findViewById(R.id.login_brn).performClick();
        waitForStart(login, MainActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", new UserInfoDao(login).listAll().get(0).getAccountID());
    }
}
