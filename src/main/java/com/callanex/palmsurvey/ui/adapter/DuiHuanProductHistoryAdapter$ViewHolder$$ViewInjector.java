/*
 * Binds the six row views of the exchange-history list item to the matching ViewHolder fields by
 * resource id, and clears them again. ButterKnife.inject on the holder leads to inject here, and
 * reset undoes it.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class DuiHuanProductHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source and cast to its field's type. A missing id makes
   * findRequiredView fail with a message naming the field, so the row layout must hold every one
   * of them.
   */
  public static void inject(ButterKnife.Finder finder, final DuiHuanProductHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.number_text, "field 'numberText'");
    target.numberText = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.jifen_text, "field 'jifenText'");
    target.jifenText = (TextView) view;
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = (TextView) view;
  }

  /**
   * Nulls every field that inject set, dropping the holder's references to the views.
   */
  public static void reset(DuiHuanProductHistoryAdapter.ViewHolder target) {
    target.image = null;
    target.titleText = null;
    target.numberText = null;
    target.timeText = null;
    target.jifenText = null;
    target.state = null;
  }
}
