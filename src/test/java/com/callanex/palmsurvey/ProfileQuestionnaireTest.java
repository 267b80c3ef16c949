/*
 * Walks the profile questionnaire that a new account finds first on the surveys tab, one question
 * at a time, and checks where the answers end up. The first test answers every question and takes
 * each verification detour, coming back cancelled. It then submits, logs in again and reads the
 * same answers from the personal information screen. The second test leaves halfway and checks
 * that reopening resumes at the question reached, with the earlier choice still ticked. The
 * helpers find options by their text before an underscore, tap next and wait for the numbered
 * title, so each step waits for the screen before the next begins.
 */
package com.callanex.palmsurvey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.callanex.palmsurvey.model.ChooseOption;
import com.callanex.palmsurvey.ui.activity.CarIdentyActivity;
import com.callanex.palmsurvey.ui.activity.IdentyActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;
import com.callanex.palmsurvey.ui.activity.PersionWenQuanActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10: the profile questionnaire, from the due-profile survey to the personal information screen.
 */
public class ProfileQuestionnaireTest extends AppTest {

    @Test
    public void answersAreSentAndShownAfterTheNextLogIn() throws Exception {
        String phone = freshPhone();
        MainActivity main = register(phone, "abc123");
        final ListView surveys = surveys(main);
        PersionWenQuanActivity q = openQuestionnaire(main, surveys);
        type(q, R.id.input, "李雷");
        next(q, 2);
        choose(q, "男");
        next(q, 3);
        click(q, R.id.address_type); // before the provinces arrive: no picker yet
        pick(0, 0);
        next(q, 4);
        pick();
        next(q, 5);
        // Each pair is an answer and the number of the question that must show next; the last pair
        // expects 12 again because that tap raises the dialog that verify then accepts.
        for (String[] answer : new String[][]{{"已婚", "6"}, {"有", "7"}, {"大学本科", "8"}, {"3001-5000", "9"},
                {"5001-10000", "10"}, {"医疗服务", "11"}, {"医生/护士", "12"}, {"医生", "12"}}) {
            choose(q, answer[0]);
            next(q, Integer.parseInt(answer[1]));
        }
        verify(q, IdentyActivity.class, 13);
        choose(q, "有");
        next(q, 14);
        // The expected number stays 14 for the same reason: this tap offers the car verification
        // that verify takes next.
        choose(q, "新车");
        next(q, 14);
        verify(q, CarIdentyActivity.class, 15);
        choose(q, "亚健康");
        next(q, 16);
        choose(q, "高血压");
        choose(q, "糖尿病");
        // Question 16 takes two answers, and the short idle lets both taps be handled before next
        // is pressed.
        idle(100);
        // Next is clicked directly because the last question finishes the screen instead of
        // showing a numbered title, so next() could not wait on it.
        q.findViewById(R.id.nextbutton).performClick();
        final Activity done = q;
        waitFor(done::isFinishing);
        waitFor(() -> surveys.getAdapter().getCount() == 6);

        MainActivity again = logIn(phone, "abc123");
        again.findViewById(R.id.tab_my).performClick();
        idle(100);
        again.findViewById(R.id.ziliao).performClick();
        final PersionMessageActivity info = open(again, PersionMessageActivity.class);
        // The rows fill from data that arrives after the screen opens, so the sex row is waited on
        // before all rows are read.
        waitFor(() -> "男".equals(text(info, R.id.sex_context)));
        // The expected values follow the order of the joined rows; the sick row shows its two
        // answers joined by a comma.
        assertEquals("北京市北京市 已婚 有 大学本科 3001-5000 5001-10000 医疗服务 医生/护士 医生 有 新车 亚健康 高血压,糖尿病",
                String.join(" ", text(info, R.id.city_context), text(info, R.id.marray_context), text(info, R.id.haschild_context),
                        text(info, R.id.education_context), text(info, R.id.month_money_context), text(info, R.id.family_money_context),
                        text(info, R.id.hangye_context), text(info, R.id.zhiwu_context), text(info, R.id.job_context),
                        text(info, R.id.has_car_context), text(info, R.id.ershouche_context), text(info, R.id.health_context),
                        text(info, R.id.sick_context)));
    }

    @Test
    public void cachedAnswersLetARestartResume() throws Exception {
        MainActivity main = register(freshPhone(), "abc123");
        ListView surveys = surveys(main);
        PersionWenQuanActivity q = openQuestionnaire(main, surveys);
        type(q, R.id.input, "韩梅梅");
        next(q, 2);
        choose(q, "女");
        next(q, 3);
        // Leaving after question 3 shows is the state the cached answers must survive.
        q.onBackPressed();
        // Switching tabs away and back reloads the surveys list before the questionnaire is opened
        // again.
        main.findViewById(R.id.tab_home).performClick();
        idle(500);
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(500);

        PersionWenQuanActivity resumed = openQuestionnaire(main, surveys);
        // The restart resumes at question 3, where the user left, not at question 1.
        assertTrue(text(resumed, R.id.title).startsWith("3 : "));
        resumed.findViewById(R.id.prebutton).performClick();
        assertEquals("2 : 您的性别？", text(resumed, R.id.title));
        // isCheck on the option shows that the earlier choice was restored along with the
        // position.
        assertTrue(option(resumed, "女").isCheck());
    }

    /**
     * Switches to the surveys tab and waits for more than one child, so the first row's view
     * exists before callers tap it.
     */
    private static ListView surveys(MainActivity main) throws Exception {
        main.findViewById(R.id.tab_wenquan).performClick();
        idle(100);
        final ListView list = ((PullToRefreshListView) main.findViewById(R.id.wenquan_fragment_ll).findViewById(R.id.pulllistview)).getRefreshableView();
        waitFor(() -> list.getChildCount() > 1);
        return list;
    }

    /**
     * Taps the first survey row, which for these new accounts is the profile questionnaire, and
     * returns the started questionnaire.
     */
    private static PersionWenQuanActivity openQuestionnaire(MainActivity main, ListView surveys) throws Exception {
        surveys.getChildAt(0).findViewById(R.id.container_ll).performClick();
        return open(main, PersionWenQuanActivity.class);
    }

    /**
     * Option names carry a suffix after an underscore, so the match is on name plus "_". Throwing
     * when nothing matches makes a wrong label fail here, not at a later wait.
     */
    private static int position(Activity q, String name) {
        ListView list = (ListView) q.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ChooseOption) list.getAdapter().getItem(i)).getOptionName().startsWith(name + "_")) {
                return i;
            }
        }
        throw new AssertionError("no option " + name);
    }

    private static ChooseOption option(Activity q, String name) {
        return (ChooseOption) ((ListView) q.findViewById(R.id.listview)).getAdapter().getItem(position(q, name));
    }

    private static void choose(Activity q, String name) {
        // performItemClick with a null view goes through the list's item click listener, as a row
        // tap would.
        int position = position(q, name);
        ((ListView) q.findViewById(R.id.listview)).performItemClick(null, position, position);
    }

    /** Taps next and waits for the question with that number. */
    private static void next(final Activity q, final int number) throws Exception {
        q.findViewById(R.id.nextbutton).performClick();
        waitFor(() -> text(q, R.id.title).startsWith(number + " : "));
    }

    /** Taps next, takes the verification the dialog offers, comes back from it and waits for the question. */
    private static void verify(final Activity q, Class<? extends Activity> screen, int number) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The verification screen is never run: its start is answered with RESULT_CANCELED, so the
        // questionnaire goes on as if the user came back without verifying.
        Intent started = waitForStart(q, screen);
        shadowOf(q).receiveResult(started, Activity.RESULT_CANCELED, null);
        waitFor(() -> text(q, R.id.title).startsWith(number + " : "));
    }
}
