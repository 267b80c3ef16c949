/*
 * Serves the guide pages to a ViewPager; the number and order of the pages are exactly those of
 * the given list.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The guide's pages, in the order given.
 */
public class LodingViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, not copied.
     */
    private List<Fragment> fragments;

    public LodingViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page that has no fragment yet; the call
        // returns the instance from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
