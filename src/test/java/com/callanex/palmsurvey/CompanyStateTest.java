package com.callanex.palmsurvey;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J25: the company-state (licence-type) query that LoginActivityPresenter.loginBefore() sends is
 * refused by its stand-in, and the refusal reaches the screen's success() under LoginBeforeCall's
 * fixed key.
 */
public class CompanyStateTest extends AppTest {

    /** The log-in screen, noting what reaches its success(). */
    public static class Login extends LoginActivity {
        Object data;
        String key;

        void loginBefore() {
            loginActivityPresenter.loginBefore();
        }

        @Override
        public void success(Object data, String key) {
            this.data = data;
            this.key = key;
            super.success(data, key);
        }
    }

    @Test
    public void companyStateQueryIsRefused() throws Exception {
        final Login login = start(Login.class);
        login.loginBefore();
        waitFor(() -> login.key != null);
        assertEquals("http://auth.pay-host.example/index/getCompanyState.do", login.key);
        assertEquals("403", ((ResponseInfo) login.data).Code);
    }
}
