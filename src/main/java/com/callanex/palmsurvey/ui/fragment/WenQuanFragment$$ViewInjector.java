/*
 * Binds the views of a WenQuanFragment's layout to its fields and clears them again. inject looks
 * up nine views by id from the source, casts each to its field type and assigns it. It also wires
 * the two tab TextViews so their clicks call the fragment's onClick. reset nulls the same nine
 * fields, so it should follow inject once the view is gone.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class WenQuanFragment$$ViewInjector {
  /**
   * findRequiredView fails with the given description if an id is missing from the source. The
   * casts throw ClassCastException if the layout holds a different view type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.fragment.WenQuanFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.wenquan_fragment_ll, "field 'wenquanFragmentLl'");
    target.wenquanFragmentLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.history_fragment_ll, "field 'historyFragmentLl'");
    target.historyFragmentLl = (LinearLayout) view;
    // Both tab views share one listener target, so onClick must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.wenquan_click, "field 'wenquanClick' and method 'onClick'");
    target.wenquanClick = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.history_click, "field 'historyClick' and method 'onClick'");
    target.historyClick = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.no_data, "field 'nodata'");
    target.nodata = (LinearLayout) view;
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views themselves.
   */
  public static void reset(com.callanex.palmsurvey.ui.fragment.WenQuanFragment target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.wenquanFragmentLl = null;
    target.historyFragmentLl = null;
    target.wenquanClick = null;
    target.historyClick = null;
    target.container = null;
    target.nodata = null;
  }
}
