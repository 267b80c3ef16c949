/*
 * Fills CurrentFragment's three view fields from an inflated layout and connects the no-data
 * layout's click to onViewClicked. reset nulls the same fields so the fragment keeps no views
 * after its view is destroyed.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;

public class CurrentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CurrentFragment target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, so the layout must contain all three ids. The
    // anonymous listener captures target, so each click reaches the fragment that was injected.
    view = finder.findRequiredView(source, R.id.wenquannodata, "field 'nodata' and method 'onViewClicked'");
    // The cast requires wenquannodata to be a LinearLayout in the layout; any other view type
    // throws ClassCastException.
    target.nodata = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tv_null'");
    target.tv_null = (TextView) view;
    view = finder.findRequiredView(source, R.id.pulllistview, "field 'pulllistview'");
    target.pulllistview = (PullToRefreshListView) view;
  }

  public static void reset(CurrentFragment target) {
    target.nodata = null;
    target.tv_null = null;
    target.pulllistview = null;
  }
}
