/*
 * Binds the seven views of a history survey row to the HistoryWenQuanAdapter ViewHolder by id, and
 * nulls them again on reset. These are three image views, three text views and the clickable
 * container.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class HistoryWenQuanAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source and cast to its field's type. An absent id makes
   * findRequiredView fail with a message naming the field.
   */
  public static void inject(ButterKnife.Finder finder, final HistoryWenQuanAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dot, "field 'dot'");
    target.dot = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = (TextView) view;
    view = finder.findRequiredView(source, R.id.ask, "field 'ask'");
    target.ask = (ImageView) view;
    view = finder.findRequiredView(source, R.id.jifen_num, "field 'jifenNum'");
    target.jifenNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.contail_ll, "field 'contail_ll'");
    target.contail_ll = (LinearLayout) view;
  }

  /**
   * Drops every view reference that inject set.
   */
  public static void reset(HistoryWenQuanAdapter.ViewHolder target) {
    target.image = null;
    target.dot = null;
    target.title = null;
    target.flag = null;
    target.ask = null;
    target.jifenNum = null;
    target.contail_ll = null;
  }
}
