/*
 * Binds the exchange screen's nineteen views by resource id onto the activity's package-visible
 * fields, and later clears them. inject runs one findRequiredView lookup per id, casts the result
 * to the field's declared type and assigns it. The quoted string names the field in the error
 * ButterKnife raises when an id is absent from the source. The buy button's view also gets a click
 * listener that forwards to the activity's onClick. reset sets every field that inject filled back
 * to null, so the two methods must change together whenever a bound view is added or removed.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class JiFenDuiHuanActivity$$ViewInjector {
  /**
   * Each lookup reuses the single view local. Each cast must match the field type declared in the
   * activity, or a ClassCastException is thrown here instead of at first use.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.JiFenDuiHuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.jifen_number, "field 'jifenNumber'");
    target.jifenNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.minus, "field 'minus'");
    target.minus = (ImageView) view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (TextView) view;
    view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
    target.plus = (ImageView) view;
    view = finder.findRequiredView(source, R.id.totalprice, "field 'totalprice'");
    target.totalprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.input_name, "field 'input_name'");
    target.input_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_address, "field 'input_address'");
    target.input_address = (EditText) view;
    view = finder.findRequiredView(source, R.id.zhifubao_account, "field 'zhifubaoAccount'");
    target.zhifubaoAccount = (EditText) view;
    view = finder.findRequiredView(source, R.id.identy_no, "field 'identyNo'");
    target.identyNo = (EditText) view;
    view = finder.findRequiredView(source, R.id.mobile_phone, "field 'mobile_phone'");
    target.mobile_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.zhifubao_ll, "field 'zhifubao_ll'");
    target.zhifubao_ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.address_ll, "field 'address_ll'");
    target.address_ll = (LinearLayout) view;
    // The description names both the field and the method because this one view serves both
    // bindings. If buynow is missing, the lookup throws and the lookups after it never run.
    view = finder.findRequiredView(source, R.id.buynow, "field 'buynow' and method 'onClick'");
    target.buynow = (TextView) view;
    // The listener ignores the clicked view and calls the no-argument onClick, which reads every
    // form field itself.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.identy_ll, "field 'identyLl'");
    target.identyLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mobile_ll, "field 'mobileLl'");
    target.mobileLl = (LinearLayout) view;
  }

  /**
   * Only drops the view references; the click listener set on buynow stays attached to that view.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.JiFenDuiHuanActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.name = null;
    target.jifenNumber = null;
    target.minus = null;
    target.number = null;
    target.plus = null;
    target.totalprice = null;
    target.input_name = null;
    target.input_address = null;
    target.zhifubaoAccount = null;
    target.identyNo = null;
    target.mobile_phone = null;
    target.zhifubao_ll = null;
    target.address_ll = null;
    target.buynow = null;
    target.identyLl = null;
    target.mobileLl = null;
  }
}
