/*
 * Binds the history list fragment's views by id into its fields and sends clicks on the no-data
 * layout to its reload handler. reset sets those same three fields back to null, so the fragment
 * holds no view references once its view is gone.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;

public class HistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HistoryFragment target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the inflated
    // layout, so every id here must exist in the layout passed to inject.
    view = finder.findRequiredView(source, R.id.wenquannodata, "field 'nodata' and method 'onViewClicked'");
    target.nodata = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tv_null'");
    target.tv_null = (TextView) view;
    view = finder.findRequiredView(source, R.id.pulllistview, "field 'pulllistview'");
    target.pulllistview = (PullToRefreshListView) view;
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView.
   */
  public static void reset(HistoryFragment target) {
    target.nodata = null;
    target.tv_null = null;
    target.pulllistview = null;
  }
}
