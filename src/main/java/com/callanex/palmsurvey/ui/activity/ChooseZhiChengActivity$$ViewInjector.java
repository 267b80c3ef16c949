/*
 * Binds ChooseZhiChengActivity's views for ButterKnife: inject finds each view by id in the source
 * and stores it in its field, and reset clears them.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class ChooseZhiChengActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with an error naming the field if the id is absent, so all
     * five ids must exist in the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, final ChooseZhiChengActivity target, Object source) {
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
     * Sets every injected field back to null.
     */
    public static void reset(ChooseZhiChengActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.listview = null;
        target.nodata = null;
    }
}
