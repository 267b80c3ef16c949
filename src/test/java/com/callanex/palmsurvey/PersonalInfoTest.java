/*
 * Drives the personal information screen on a newly registered account. It opens the screen from
 * the main screen's prompt row and sets six rows through their pickers and the disease dialog. It
 * checks the joined row texts, checks that the two identity rows start their verification screens,
 * then saves and reopens the screen. The shown helper joins the six texts into one string, so a
 * single comparison covers the screen before and after reopening.
 */
package com.callanex.palmsurvey;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.CarIdentyActivity;
import com.callanex.palmsurvey.ui.activity.IdentyActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * J11: each row of the personal information screen is chosen with its picker, saved with setfull
 * and shown again when the screen reopens; the identity rows open the verification screens.
 */
public class PersonalInfoTest extends AppTest {

    @Test
    public void rowsArePickedSavedAndShown() throws Exception {
        MainActivity main = register(freshPhone(), "abc123");
        // The prompt row may not be visible when main first shows, so the test waits for it before
        // clicking.
        waitFor(() -> main.findViewById(R.id.complete_messsage_ll).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.complete_messsage_ll).performClick();
        final PersionMessageActivity info = open(main, PersionMessageActivity.class);
        // 未填写 (not filled in) in the sex row shows the screen has loaded a user whose profile is
        // still empty.
        waitForText(info, R.id.sex_context, "未填写");

        info.findViewById(R.id.sex_ll).performClick();
        // Picker arguments are positions in the screen's lists; the assertion below shows what
        // they select, e.g. pick(1) gives 女 and pick(2, 0) gives 广东省 then 广州市.
        pick(1);
        info.findViewById(R.id.city_ll).performClick();
        pick(2, 0);
        info.findViewById(R.id.hangye_ll).performClick();
        pick(14);
        info.findViewById(R.id.zhiwu_ll).performClick();
        pick(20);
        info.findViewById(R.id.has_car_ll).performClick();
        pick(0);
        info.findViewById(R.id.sick_ll).performClick();
        // The disease dialog is built after the click, so its finish button is waited for before
        // the dialog is taken as the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish) != null);
        Dialog diseases = ShadowDialog.getLatestDialog();
        ((ListView) diseases.findViewById(R.id.listview)).performItemClick(null, 2, 2);
        tap(diseases.getWindow().getDecorView(), "完成");
        assertEquals("女 广东省广州市 教育/培训 医生/护士 有 心脏病", shown(info));

        info.findViewById(R.id.identy_ll).performClick();
        waitForStart(info, IdentyActivity.class);
        info.findViewById(R.id.car_ll).performClick();
        waitForStart(info, CarIdentyActivity.class);

        // The toolbar subtitle is the save action; its 保存成功 toast confirms the write before the
        // screen is started afresh.
        info.findViewById(R.id.toolbar_subtitle).performClick();
        waitForToast("保存成功");
        final PersionMessageActivity reopened = start(PersionMessageActivity.class);
        waitForText(reopened, R.id.sex_context, "女");
        // Comparing with the first instance's texts checks that each picked row came back from
        // storage unchanged.
        assertEquals(shown(info), shown(reopened));
        reopened.Save(); // rewrites the stored user, keeping what the screen does not edit
        // A count of one after a second save shows that saving updates the stored user rather than
        // adding another.
        assertEquals(1, new UserInfoDao(reopened).listAll().size());
    }

    /**
     * Joins the six row texts with single spaces in the fixed order that the expected string
     * follows.
     */
    private static String shown(PersionMessageActivity info) {
        return String.join(" ", text(info, R.id.sex_context), text(info, R.id.city_context), text(info, R.id.hangye_context),
                text(info, R.id.zhiwu_context), text(info, R.id.has_car_context), text(info, R.id.sick_context));
    }
}
