/*
 * Runs the Me tab's log-in, row navigation and log-out once per seed account on a single
 * MainActivity, so the second round begins from the first round's log-out. Log-in goes through the
 * personal-centre row, and the tab must refresh on the same screen once LoginActivity finishes.
 * ROWS and SCREENS are read together by index.
 */
package com.callanex.palmsurvey;

import android.app.Activity;
import android.view.View;

import com.callanex.palmsurvey.ui.activity.CommonQuestionActivity;
import com.callanex.palmsurvey.ui.activity.DuiHuanMessageActivity;
import com.callanex.palmsurvey.ui.activity.FanKuiActivity;
import com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;
import com.callanex.palmsurvey.ui.activity.Personal_CenterActivity;
import com.callanex.palmsurvey.ui.activity.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J24: the Me tab logs in through its own rows (LoginEvent refreshes it), opens each row's
 * screen, and logs out.
 */
public class MeTabTest extends AppTest {

    /**
     * Pairs with SCREENS by position: the row at index k must start the screen at index k, so
     * adding a row means adding its screen at the same index.
     */
    private static final int[] ROWS = {R.id.personal_center_rly, R.id.ziliao, R.id.duihuan, R.id.yaoqing_haoyou,
            R.id.setting_ly, R.id.question_ll, R.id.fankui_ll};
    private static final Class<?>[] SCREENS = {Personal_CenterActivity.class, PersionMessageActivity.class,
            DuiHuanMessageActivity.class, Inviting_FriendsActivity.class, SettingActivity.class,
            CommonQuestionActivity.class, FanKuiActivity.class};

    @Test
    @SuppressWarnings("unchecked")
    public void logInFromTheTabOpenRowsAndLogOut() throws Exception {
        MainActivity main = meTab(start(MainActivity.class));
        String[][] accounts = {{"13800138000", "123456"}, {"13900139000", "abc123"}};
        for (String[] account : accounts) {
            assertEquals("未登录", text(main, R.id.username));
            // The log-out row stays hidden while nobody is logged in.
            assertEquals(View.GONE, main.findViewById(R.id.exist_ll).getVisibility());
            // Logged out, the personal-centre row leads to log-in instead of its own screen.
            click(main, R.id.personal_center_rly);
            LoginActivity login = open(main, LoginActivity.class);
            tryLogIn(login, account[0], account[1]);
            waitFor(login::isFinishing);
            // The name updates on this same screen once log-in finishes, without restarting it.
            assertEquals("用户" + account[0], text(main, R.id.username));

            for (int k = 0; k < ROWS.length; k++) {
                click(main, ROWS[k]);
                // The cast is unchecked because SCREENS is typed Class<?>, but every entry is an
                // Activity subclass.
                waitForStart(main, (Class<? extends Activity>) SCREENS[k]);
            }

            logOut(main);
        }
        // After the second log-out, the tab is back to its logged-out name.
        assertEquals("未登录", text(main, R.id.username));
    }
}
