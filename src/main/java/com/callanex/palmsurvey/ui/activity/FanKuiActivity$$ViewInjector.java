/*
 * Binds the feedback screen's toolbar, two text inputs, a layout and the commit button to the
 * fields of FanKuiActivity, and wires commit's click to its no-argument onClick. inject must run
 * before any field is used, and reset nulls the same seven fields.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class FanKuiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FanKuiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    // Each lookup names its field, so a missing id fails with a readable message. The casts must
    // match the widget types in the layout.
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.kefu_ll, "field 'kefuLl'");
    target.kefuLl = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is dropped here because FanKuiActivity.onClick takes no parameter;
          // only commit is routed to it.
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the commit listener stays on its view.
   */
  public static void reset(FanKuiActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.inputText = null;
    target.phone = null;
    target.kefuLl = null;
    target.commit = null;
  }
}
