/*
 * Binds the notice-list screen's views. inject looks up each required view by id on the given
 * source, casts it and stores it in the matching field of the activity. reset sets those same five
 * fields back to null. inject has to run after the layout is in place, because a required lookup
 * that finds no view with that id makes ButterKnife throw.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;

public class GongGaoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.GongGaoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (LinearLayout) view;
  }

  /**
   * Only the activity's fields are cleared. The views themselves are left untouched.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.GongGaoActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.listview = null;
    target.nodata = null;
  }
}
