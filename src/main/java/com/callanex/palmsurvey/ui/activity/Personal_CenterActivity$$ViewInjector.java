/*
 * Binds each view of the personal-center layout to the matching field of a
 * Personal_CenterActivity, and sends clicks on four row layouts to its onClick. reset can later
 * clear those fields. ButterKnife.inject(activity) reaches inject through this class's name, and
 * reset undoes the binding by nulling every field inject set.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.utils.CircleImageView;

public class Personal_CenterActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description if
   * the id is absent. A layout missing any of these twelve ids therefore stops injection at that
   * id. The single local view is reused for every lookup and for attaching listeners.
   */
  public static void inject(ButterKnife.Finder finder, final Personal_CenterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.head_ll, "field 'headLl' and method 'onClick'");
    target.headLl = (LinearLayout) view;
    // Every listener forwards the clicked view to the one target.onClick, which tells the rows
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.nickText = (TextView) finder.findRequiredView(source, R.id.nick_text, "field 'nickText'");
    view = finder.findRequiredView(source, R.id.nick_ll, "field 'nickLl' and method 'onClick'");
    target.nickLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mobileText = (TextView) finder.findRequiredView(source, R.id.mobile_text, "field 'mobileText'");
    // mobile_ll is bound as a field only; unlike the head, nick, email and password rows, it gets
    // no click listener here.
    view = finder.findRequiredView(source, R.id.mobile_ll, "field 'mobileLl'");
    target.mobileLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
    target.emailText = (TextView) view;
    view = finder.findRequiredView(source, R.id.email_ll, "field 'emailLl' and method 'onClick'");
    target.emailLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.password_ll, "field 'passwordLl' and method 'onClick'");
    target.passwordLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same twelve fields inject assigned; listeners already attached to the views are left
   * in place.
   */
  public static void reset(Personal_CenterActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.headImage = null;
    target.headLl = null;
    target.nickText = null;
    target.nickLl = null;
    target.mobileText = null;
    target.mobileLl = null;
    target.emailText = null;
    target.emailLl = null;
    target.passwordLl = null;
  }
}
