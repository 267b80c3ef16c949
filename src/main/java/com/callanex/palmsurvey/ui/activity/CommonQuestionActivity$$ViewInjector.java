/*
 * Binds CommonQuestionActivity's toolbar views and expandable list for ButterKnife, and reset sets
 * those four fields back to null.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class CommonQuestionActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error naming the field if an id is absent, so the layout must
     * contain all four ids.
     */
    public static void inject(ButterKnife.Finder finder, final CommonQuestionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.expandlistview, "field 'expandlistview'");
        target.expandlistview = (ExpandableListView) view;
    }

    public static void reset(CommonQuestionActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.expandlistview = null;
    }
}
