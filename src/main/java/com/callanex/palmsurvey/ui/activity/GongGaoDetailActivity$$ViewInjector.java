/*
 * Binds the notice-detail screen's seven views. inject finds each required view by id on the
 * source, casts it and stores it in the activity's field. reset nulls those fields again. inject
 * must follow the layout being set, since ButterKnife throws when a required id is not found.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class GongGaoDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.GongGaoDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (TextView) view;
    view = finder.findRequiredView(source, R.id.context, "field 'context'");
    target.context = (TextView) view;
  }

  /**
   * Only the fields are cleared. The views and the layout are not touched.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.GongGaoDetailActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.title = null;
    target.time = null;
    target.username = null;
    target.context = null;
  }
}
