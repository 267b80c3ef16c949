/*
 * Covers three screens reached from the Me tab, each started directly. The question list fills an
 * expandable list once its data arrives. Feedback is checked locally before it is sent and closes
 * the screen on success. Settings switch push off and on, open about-us, and run the version check
 * against versionName values set through the package manager shadow. When the installed version is
 * older, the check offers an update, downloads it, and opens the file with ACTION_VIEW.
 */
package com.callanex.palmsurvey;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.callanex.palmsurvey.ui.activity.About_UsActivity;
import com.callanex.palmsurvey.ui.activity.CommonQuestionActivity;
import com.callanex.palmsurvey.ui.activity.FanKuiActivity;
import com.callanex.palmsurvey.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab's help and settings screens: J21 common questions, J22 feedback, J23 settings.
 */
public class MeScreensTest extends AppTest {

    @Test
    public void commonQuestionsShowAsGroupsWithTheirAnswers() throws Exception {
        CommonQuestionActivity questions = start(CommonQuestionActivity.class);
        final ExpandableListView list = (ExpandableListView) questions.findViewById(R.id.expandlistview);
        // The adapter is set only after the questions arrive, so its presence marks the end of
        // loading.
        waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(4, groups.getGroupCount());
        assertEquals("为什么问卷提示被甄别？", text(groups.getGroupView(1, false, null, list), R.id.text));
        // With every group collapsed, flat position 1 is group 1, so this click expands it.
        list.performItemClick(null, 1, 1); // tap the second question
        assertTrue(list.isGroupExpanded(1));
        assertEquals("问卷对参与者有条件要求，不符合条件时会被甄别，仍可获得少量积分。",
                text(groups.getChildView(1, 0, true, null, list), R.id.child_text));
    }

    @Test
    public void feedbackIsSentAndTooShortTextIsStopped() throws Exception {
        FanKuiActivity feedback = start(FanKuiActivity.class);
        EditText input = (EditText) feedback.findViewById(R.id.input_text);
        // An empty box and a three-character text are both refused by toast before anything is
        // sent; the minimum is 8 characters.
        feedback.findViewById(R.id.commit).performClick();
        waitForToast("请输入内容");
        input.setText("太短了");
        feedback.findViewById(R.id.commit).performClick();
        waitForToast("至少输入8个字以上");
        input.setText("希望能增加更多医疗类的问卷调查");
        feedback.findViewById(R.id.commit).performClick();
        waitForToast("反馈成功");
        // A successful send closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsTogglePushCheckTheVersionAndOpenAboutUs() throws Exception {
        final SettingActivity settings = start(SettingActivity.class);
        assertEquals("V 1.0", text(settings, R.id.version_tv));
        settings.findViewById(R.id.open_judgment_sbtn).performClick(); // on by default: off
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushInterface");
        // The last log entry under the JPushInterface tag is read because earlier entries under
        // that tag may exist.
        assertEquals("push stopped", push.get(push.size() - 1).msg);
        settings.findViewById(R.id.open_judgment_sbtn).performClick();
        // Switching push back on must leave a non-empty registration id.
        assertFalse(JPushInterface.getRegistrationID(settings).isEmpty());
        settings.findViewById(R.id.about_us_ry).performClick();
        About_UsActivity about = open(settings, About_UsActivity.class);
        assertEquals("掌上调查 V 1.0", text(about, R.id.v_tv));

        // With the installed version matching the V 1.0 shown, the check reports that the app is
        // already up to date.
        settings.findViewById(R.id.version_chack).performClick();
        waitForToast("当前版本已经是最新");
        // installed 1.0.1, a name with two dots, against the stand-in's 1.0: already the newest
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "1.0.1";
        // Clearing toasts makes the next waitForToast see only this check's toast and not the
        // previous one.
        ShadowToast.reset();
        settings.findViewById(R.id.version_chack).performClick();
        waitForToast("当前版本已经是最新");

        // installed 0.9 against the stand-in's 1.0: the update is offered and downloaded
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "0.9";
        settings.findViewById(R.id.version_chack).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("软件版本更新", shadowOf(update).getTitle().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda keep the install intent it finds across polls.
        final Intent[] install = new Intent[1];
        waitFor(() -> {
            // Each poll drains every started intent and keeps the ACTION_VIEW one, skipping any
            // other starts.
            for (Intent i = shadowOf(settings).getNextStartedActivity(); i != null; i = shadowOf(settings).getNextStartedActivity())
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        // The file handed to the installer must be as long as target/resources.ap_, so the whole
        // download was written.
        assertEquals(new File("target/resources.ap_").length(), new File(install[0].getData().getPath()).length());
    }
}
