/*
 * Hosts the four tab fragments in one container and swaps them with hide and show, so each
 * fragment is built once in onCreate and keeps its views and state while hidden. onCreate fills
 * fragments in the same order as the tabs array, and onClick relies on that shared index to pair a
 * tab with its fragment. The fragments at indexes 0, 1 and 3 stay registered with the default
 * EventBus from onCreate until onDestroy.
 */
package com.callanex.palmsurvey;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.callanex.palmsurvey.ui.fragment.DuiHuanFragment;
import com.callanex.palmsurvey.ui.fragment.HomeFragment;
import com.callanex.palmsurvey.ui.fragment.MyFragment;
import com.callanex.palmsurvey.ui.fragment.WenQuanFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: four tabs, home, surveys, gifts and me, each a fragment shown in main_container.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Position matters: fragments.get(i) must be the page for tabs[i], since onClick and changeUi
     * use one index for both.
     */
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private TextView[] tabs;
    /**
     * Null until the first switchContent call, then the fragment last shown.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments.add(new HomeFragment());
        fragments.add(new WenQuanFragment());
        fragments.add(new DuiHuanFragment());
        fragments.add(new MyFragment());
        // The tabs that follow log-in and points events (DuiHuanFragment's panes register themselves).
        EventBus.getDefault().register(fragments.get(0));
        EventBus.getDefault().register(fragments.get(1));
        EventBus.getDefault().register(fragments.get(3));
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_wenquan),
                (TextView) findViewById(R.id.tab_duihuan), (TextView) findViewById(R.id.tab_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // Both steps are needed at start: changeUi only recolors the tab bar, and switchContent
        // puts fragment 0 into the container.
        changeUi(0);
        switchContent(fragments.get(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same three fragments that onCreate registered; index 2 was never
        // registered here, so it is left out.
        EventBus.getDefault().unregister(fragments.get(0));
        EventBus.getDefault().unregister(fragments.get(1));
        EventBus.getDefault().unregister(fragments.get(3));
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Marks the tab at index as the chosen one.
     */
    public void changeUi(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The chosen tab gets the selected state and #1E88E5 text, and every other tab gets
            // #666666; for example, changeUi(2) marks only tab_duihuan.
            tabs[i].setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
        }
    }

    /**
     * Shows the given fragment in place of the current one, adding it on its first showing.
     */
    public Fragment switchContent(Fragment fragment) {
        // Tapping the tab already shown makes no transaction.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // On its first showing the fragment is added to main_container; later showings only
            // unhide it, so its views are kept rather than rebuilt.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.main_container, fragment);
            }
            transaction.commit();
            currentFragment = fragment;
        }
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped tab by identity to get its index; tapping tab_my gives i = 3 and shows
        // fragments.get(3).
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                changeUi(i);
                switchContent(fragments.get(i));
            }
        }
    }
}
