/*
 * Assigns the list screen's toolbar subtitle, title, toolbar, pull-to-refresh list and empty-state
 * layout to the activity's fields by resource id; reset sets the same five fields back to null.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;

public class JiFeng_List_Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (PullToRefreshListView) view;
    // The description string is what ButterKnife puts in its error if no_dataa is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.no_dataa, "field 'no_dataa'");
    target.no_dataa = (LinearLayout) view;
  }

  /**
   * Must null exactly the fields inject assigns, so the two methods change together.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.listview = null;
    target.no_dataa = null;
  }
}
