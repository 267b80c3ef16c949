/*
 * Runs the app from its loading activity and prints the visible text of each screen it reaches,
 * asserting nothing. It flips through every guide page, then uses the buttons on the guide
 * fragment at index 3 to open login, register and finally the main screen. On the main screen it
 * clicks each of the four tabs in turn. show and collect walk a view tree depth first, skip any
 * view that is not visible along with everything under it, and print each non-empty text on its
 * own line.
 */
package com.callanex.palmsurvey;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.ui.activity.LodingActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;

import org.junit.Test;

/**
 * Not a test: the README's start command. Starts the app as its host does, from the launcher
 * activity with the stand-ins running, taps through the guide into the main screen and its tabs,
 * and prints what each screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        LodingActivity loding = start(LodingActivity.class);
        ViewPager guide = (ViewPager) loding.findViewById(R.id.viewpager);
        for (int page = 0; page < guide.getAdapter().getCount(); page++) {
            // Passing false switches page at once without scrolling, so the idle that follows only
            // waits for the content.
            guide.setCurrentItem(page, false);
            idle(500); // the screen takes its answers from the stand-ins and draws them
            show("Guide page " + (page + 1), ((FragmentPagerAdapter) guide.getAdapter()).getItem(page).getView());
        }
        // The fragment at index 3 holds the three entry buttons; its view is taken again here,
        // after the loop.
        View lastPage = ((FragmentPagerAdapter) guide.getAdapter()).getItem(3).getView();
        lastPage.findViewById(R.id.go_login).performClick();
        show("登录 opens", open(loding, LoginActivity.class).getWindow().getDecorView());
        lastPage.findViewById(R.id.go_regist).performClick();
        show("注册 opens", open(loding, RegisterActivity.class).getWindow().getDecorView());
        // go_main comes last because the tabs are then clicked on the main screen it opens.
        lastPage.findViewById(R.id.go_main).performClick();
        MainActivity main = open(loding, MainActivity.class);
        int[] tabs = {R.id.tab_home, R.id.tab_wenquan, R.id.tab_duihuan, R.id.tab_my};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            idle(500);
            // The title uses each tab's own label, read from the tab view.
            show("Main screen, tab " + ((TextView) main.findViewById(tab)).getText(), main.findViewById(R.id.main_container));
        }
    }

    private static void show(String title, View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        System.out.println("==== " + title + " ====\n" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // An EditText is also a TextView, so fields with text are printed too and tagged
            // [input].
            text.append(((TextView) view).getText()).append(view instanceof android.widget.EditText ? " [input]" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
