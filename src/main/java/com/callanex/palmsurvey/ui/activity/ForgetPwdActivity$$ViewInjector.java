/*
 * Binds the password-reset screen's toolbar, phone, code and password inputs, and three clickable
 * views to the fields of ForgetPwdActivity. getcode, iv_visible and reset each get their own
 * listener, and each one forwards the clicked view to the single onClick(View), which branches on
 * the id. inject must run before the fields are used, and reset nulls all nine fields.
 */
package com.callanex.palmsurvey.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class ForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgetPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.checkcode, "field 'checkcode'");
    target.checkcode = (android.widget.EditText) view;
    // The description names both the field and onClick, so a missing view is reported along with
    // both of its bindings.
    view = finder.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onClick'");
    target.getcode = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field named reset holds the reset button. It is not the same as the static reset method
    // below, which sets that field to null.
    view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the three listeners stay on their views.
   */
  public static void reset(ForgetPwdActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.phone = null;
    target.checkcode = null;
    target.getcode = null;
    target.password = null;
    target.ivVisible = null;
    target.reset = null;
  }
}
