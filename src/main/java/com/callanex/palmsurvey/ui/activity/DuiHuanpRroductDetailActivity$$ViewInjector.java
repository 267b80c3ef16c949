/*
 * Binds the gift detail screen's views to the fields of DuiHuanpRroductDetailActivity and routes
 * clicks on back and buynow to its onClick(View). inject looks up each view by resource id through
 * the Finder, casts it to the field's widget type and assigns it. reset nulls the same nine
 * fields. inject must run before the activity reads any of these fields.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class DuiHuanpRroductDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DuiHuanpRroductDetailActivity target, Object source) {
    View view;
    // Each findRequiredView call is given a description of the field, so a missing id is reported
    // by name. Each cast must match the widget type in the layout, or a ClassCastException is
    // thrown.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (android.widget.ImageView) view;
    // Both listeners pass the clicked view on, so onClick(View) has to tell back and buynow apart
    // by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.pullscroll, "field 'pullscroll'");
    target.pullscroll = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, R.id.buynow, "field 'buynow' and method 'onClick'");
    target.buynow = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.duihuan_number, "field 'duihuan_number'");
    target.duihuan_number = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.producedetail_container, "field 'producedetailContainer'");
    target.producedetailContainer = (android.widget.LinearLayout) view;
  }

  /**
   * Only the fields are set to null here; the listeners that inject set stay attached to the views
   * themselves.
   */
  public static void reset(DuiHuanpRroductDetailActivity target) {
    target.image = null;
    target.back = null;
    target.name = null;
    target.jifen = null;
    target.describe = null;
    target.pullscroll = null;
    target.buynow = null;
    target.duihuan_number = null;
    target.producedetailContainer = null;
  }
}
