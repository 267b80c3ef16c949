/*
 * Binds ChooseListActivity's views for ButterKnife: inject finds each view by id in the source and
 * stores it in the matching field, and reset clears those fields again.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class ChooseListActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error quoting the field description if the id is missing.
     * Lookups run in order, so a layout without one of these five ids stops injection at that
     * view.
     */
    public static void inject(ButterKnife.Finder finder, final ChooseListActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = (LinearLayout) view;
    }

    /**
     * Sets all five fields to null so the activity no longer refers to the views.
     */
    public static void reset(ChooseListActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.listview = null;
        target.nodata = null;
    }
}
