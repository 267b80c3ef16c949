/*
 * Binds the profile screen's views by id into MyFragment's fields and routes clicks from eight
 * views to the single onClick(View), which tells them apart by the clicked view's id. Four of
 * those views get only a click listener and no field. reset sets the eleven stored fields back to
 * null.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.utils.CircleImageView;

public class MyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyFragment target, Object source) {
    View view;
    // Each listener hands the clicked view to onClick so its switch on view id can pick the
    // action.
    view = finder.findRequiredView(source, R.id.yaoqing_haoyou, "field 'yaoqing_haoyou' and method 'onClick'");
    target.yaoqing_haoyou = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    // The profile header row; onClick opens the profile screen or the login screen, depending on
    // the login state.
    view = finder.findRequiredView(source, R.id.personal_center_rly, "field 'personal_center_rly' and method 'onClick'");
    target.personal_center_rly = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    // Settings is opened by onClick whatever the login state.
    view = finder.findRequiredView(source, R.id.setting_ly, "field 'setting_ly' and method 'onClick'");
    target.setting_ly = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    // The views from here on are display-only apart from exist_ll, so they get a field but no
    // listener.
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.touxiang_image, "field 'touxiangImage'");
    target.touxiangImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.wenti, "field 'wenti'");
    target.wenti = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fankui, "field 'fankui'");
    target.fankui = (ImageView) view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (TextView) view;
    // Logout control: its click reaches onClick, which opens the confirm dialog.
    view = finder.findRequiredView(source, R.id.exist_ll, "field 'exist_ll' and method 'onClick'");
    target.exist_ll = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    // Bound for clicks only; the fragment keeps no field for this id or the three that follow, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ziliao, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.duihuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.question_ll, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.fankui_ll, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Called through ButterKnife.reset from the fragment's onDestroyView. It clears exactly the
   * eleven fields that inject filled; the four click-only views were never stored.
   */
  public static void reset(MyFragment target) {
    target.yaoqing_haoyou = null;
    target.personal_center_rly = null;
    target.setting_ly = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.touxiangImage = null;
    target.wenti = null;
    target.fankui = null;
    target.username = null;
    target.exist_ll = null;
  }
}
