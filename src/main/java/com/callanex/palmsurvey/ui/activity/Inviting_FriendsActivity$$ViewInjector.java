/*
 * Binds the invite screen's twelve views and wires its clicks. inject looks up each required view
 * by id on the source, casts it and stores it in the activity's field. For way_one, erweima and
 * way_two it also sets a click listener. reset later nulls the fields. inject must run after the
 * layout is set, since a missing required id makes ButterKnife throw.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class Inviting_FriendsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.renshu_iv, "field 'renshuIv'");
    target.renshuIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.friend_number, "field 'friendNumber'");
    target.friendNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.jifeng_iv, "field 'jifengIv'");
    target.jifengIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.jifen_number, "field 'jifenNumber'");
    target.jifenNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.way_one, "field 'wayOne' and method 'onClick'");
    target.wayOne = (Button) view;
    // Each of the three listeners forwards the clicked view to the same target.onClick. That
    // method tells the clicks apart by view id, so the ids here must match the cases there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.erweima, "field 'erweima' and method 'onClick'");
    target.erweima = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // wayThree is bound as a field only. No click listener is set on it.
    view = finder.findRequiredView(source, R.id.way_three, "field 'wayThree'");
    target.wayThree = (Button) view;
    view = finder.findRequiredView(source, R.id.way_two, "field 'wayTwo' and method 'onClick'");
    target.wayTwo = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.container_invite, "field 'containerInvite'");
    target.containerInvite = (LinearLayout) view;
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay on the views.
   */
  public static void reset(com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.renshuIv = null;
    target.friendNumber = null;
    target.jifengIv = null;
    target.jifenNumber = null;
    target.wayOne = null;
    target.erweima = null;
    target.wayThree = null;
    target.wayTwo = null;
    target.containerInvite = null;
  }
}
