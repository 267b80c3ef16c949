/*
 * Decides at launch whether to show the first-run guide or go straight to MainActivity. The guide
 * is chosen by a boolean under 'is_first_open' in the 'first_open' preferences, read as true when
 * the key is absent. That branch clears the flag at once, so the guide appears on a single launch.
 * The guide is a ViewPager fed four fragments through LodingViewPagerAdapter. Once the flag reads
 * false, each launch starts MainActivity and finishes this activity.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.callanex.palmsurvey.MainActivity;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.adapter.LodingViewPagerAdapter;
import com.callanex.palmsurvey.ui.fragment.Fragment1;
import com.callanex.palmsurvey.ui.fragment.Fragment2;
import com.callanex.palmsurvey.ui.fragment.Fragment3;
import com.callanex.palmsurvey.ui.fragment.Fragment4;

import java.util.ArrayList;
import java.util.List;

public class LodingActivity extends FragmentActivity {
    private ViewPager viewPager;
    boolean isFirstIn;
    private List<View> listImg;
    private UserInfoDao userInfoDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启动页面判断
        SharedPreferences preferences = getSharedPreferences("first_open", MODE_PRIVATE);
        isFirstIn = preferences.getBoolean("is_first_open", true);
        // 判断程序与第几次运行，如果是第一次运行则跳转到引导界面，否则跳转到主界面
        if (isFirstIn) {
            // The flag is cleared before the guide is built, so leaving the guide part-way still
            // counts as having seen it.
            SharedPreferences.Editor editor = preferences.edit();
            //将首次启动标志位设置为false，下次启动时不再显示引导界面
            editor.putBoolean("is_first_open", false);
            // commit writes synchronously and reports the result, so the cleared flag is on disk
            // before the guide appears.
            editor.commit();
            // The layout must be set before initView, which looks up R.id.viewpager inside it.
            setContentView(R.layout.activity_loding);
            initView();
        } else {
            // No layout is set on this path; this activity only starts MainActivity and closes.
            Intent intentMain = new Intent(LodingActivity.this, MainActivity.class);
            startActivity(intentMain);
            finish();
        }
    }

    private void initView() {
        // The adapter gets a newly built list of fragments from showView on each call.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 引导页面适配器
        viewPager.setAdapter(new LodingViewPagerAdapter(getSupportFragmentManager(), showView()));
    }

    /**
     * 将要显示的引导页放入集合
     */
    private List<Fragment> showView() {
        // The list is handed to the adapter in insertion order, Fragment1 through Fragment4; a new
        // guide page is added here.
        List<Fragment> listView = new ArrayList<Fragment>();
        Fragment1 fragment1=new Fragment1();
        Fragment2 fragment2=new Fragment2();
        Fragment3 fragment3=new Fragment3();
        Fragment4 fragment4=new Fragment4();

        listView.add(fragment1);
        listView.add(fragment2);
        listView.add(fragment3);
        listView.add(fragment4);
        return listView;
    }

    ViewPager.OnPageChangeListener showPageChange = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            Log.e("====", "onPageSelected-----arg0:" + arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            Log.e("====", "onPageScrolled-----arg0:" + arg0 + "-----arg1:"
                    + arg1 + "-----arg2:" + arg2);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            Log.e("====", "onPageScrollStateChanged-----arg0:" + arg0);
        }
    };
}
