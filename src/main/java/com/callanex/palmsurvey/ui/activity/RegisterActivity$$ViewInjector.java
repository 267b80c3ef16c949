/*
 * Binds RegisterActivity's annotated view fields to views found in a source, and routes clicks on
 * four of them to the activity's single onClick handler. inject runs once the layout exists and
 * fills each field through the finder. reset clears the same ten fields so the activity stops
 * holding views after teardown.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class RegisterActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView with a description naming the bound field and, where
   * a click is bound, the method. Each result is cast to the field's declared type, so a view of
   * another class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.checkcode, "field 'checkcode'");
    target.checkcode = (EditText) view;
    view = finder.findRequiredView(source, R.id.sendmessage, "field 'sendmessage' and method 'onClick'");
    target.sendmessage = (TextView) view;
    // The listener captures the final target and forwards the clicked view, so onClick has to
    // switch on the view id to tell the four sources apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.gou, "field 'gou' and method 'onClick'");
    target.gou = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulls exactly the fields inject set, in the same order. Listeners already set on the views are
   * left in place.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.RegisterActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.phone = null;
    target.checkcode = null;
    target.sendmessage = null;
    target.password = null;
    target.ivVisible = null;
    target.gou = null;
    target.register = null;
  }
}
