/*
 * Fills DuiHuanFragment's nine view fields from an inflated layout and connects the duihuanClick
 * and historyClick tabs to one onClick(View), which tells them apart by view id. reset nulls every
 * bound field, so no views stay referenced after the fragment's view is destroyed.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class DuiHuanFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DuiHuanFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // findRequiredView fails when an id is missing, so the layout must provide every id bound
    // here. The listener passes the clicked view p0 through, so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.duihuan_click, "field 'duihuanClick' and method 'onClick'");
    target.duihuanClick = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Same listener shape as the duihuanClick tab, so both clicks land in one handler.
    view = finder.findRequiredView(source, R.id.history_click, "field 'historyClick' and method 'onClick'");
    target.historyClick = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.no_dataa, "field 'noData'");
    target.noData = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.duihuan_fragment_ll, "field 'duihuanFragmentLl'");
    target.duihuanFragmentLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.duihuan_his_fragment_ll, "field 'duihuanHisFragmentLl'");
    target.duihuanHisFragmentLl = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields that inject assigns; a field added to inject needs a matching null
   * here.
   */
  public static void reset(DuiHuanFragment target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.duihuanClick = null;
    target.historyClick = null;
    target.container = null;
    target.noData = null;
    target.duihuanFragmentLl = null;
    target.duihuanHisFragmentLl = null;
  }
}
