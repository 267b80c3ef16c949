/*
 * Binds ChooseKeshiActivity's toolbar views, list and empty-state layout by id. inject casts each
 * found view to its field's type, and reset nulls the same five fields. No click listeners are set
 * here, because the activity attaches its list item listener itself in onCreate.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

/**
 * Finder, and Views for class: ChooseKeshiActivity
 */
public class ChooseKeshiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.ChooseKeshiActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView)view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = (LinearLayout)view;
    }

    /**
     * Mirrors inject field for field, dropping every view reference the activity holds.
     */
    public static void reset(com.callanex.palmsurvey.ui.activity.ChooseKeshiActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.listview = null;
        target.nodata = null;
    }
}
