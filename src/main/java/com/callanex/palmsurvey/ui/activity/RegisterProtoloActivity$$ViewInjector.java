/*
 * Binds RegisterProtoloActivity's two LinearLayout fields to their views by id and clears them
 * again in reset.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class RegisterProtoloActivity$$ViewInjector {
  /**
   * Both lookups use findRequiredView, and each result is cast to LinearLayout.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.RegisterProtoloActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.producedetail_container, "field 'producedetailContainer'");
    target.producedetailContainer = (LinearLayout) view;
  }

  /**
   * Nulls the same two fields that inject set.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.RegisterProtoloActivity target) {
    target.container = null;
    target.producedetailContainer = null;
  }
}
