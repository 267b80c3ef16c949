/*
 * Starts LodingActivity and reads which activity it asks to start from the shadow's next started
 * intent, without running that activity. The first test jumps the guide pager to its last page and
 * clicks its three buttons in turn. The second test shows that after one start, a later start
 * skips the guide and closes itself.
 */
package com.callanex.palmsurvey;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.callanex.palmsurvey.ui.activity.LodingActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: the first run shows the four-page guide, whose last page leads on; later runs go straight
 * to the main screen.
 */
public class LaunchTest extends AppTest {

    @Test
    public void firstRunGuideEndsInLoginRegisterAndMain() {
        LodingActivity loding = start(LodingActivity.class);
        ViewPager pager = (ViewPager) loding.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        // setCurrentItem leaves fragment work pending, and idling the main looper runs it so page
        // 3's fragment has a view to search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View lastPage = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();

        lastPage.findViewById(R.id.go_login).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(loding));
        lastPage.findViewById(R.id.go_regist).performClick();
        assertEquals(RegisterActivity.class.getName(), startedClass(loding));
        lastPage.findViewById(R.id.go_main).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(loding));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        start(LodingActivity.class);
        LodingActivity second = start(LodingActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass(second));
        assertTrue(second.isFinishing()); // back from the main screen leaves the app
    }

    private static String startedClass(LodingActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the start caused
        // by the click just before it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
