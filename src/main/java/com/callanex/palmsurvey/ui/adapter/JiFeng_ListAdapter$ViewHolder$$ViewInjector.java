/*
 * Binds the three text views of a points-record row to JiFeng_ListAdapter's ViewHolder by id, and
 * clears them on reset.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class JiFeng_ListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the field's name when an id is not found in source, so the row
   * layout must hold all three.
   */
  public static void inject(ButterKnife.Finder finder, final JiFeng_ListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jifen_miaoshu_tv, "field 'jifen_miaoshu_tv'");
    target.jifen_miaoshu_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.jifen_pice_tv, "field 'jifen_pice_tv'");
    target.jifen_pice_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.jifen_tiem_tv, "field 'jifen_tiem_tv'");
    target.jifen_tiem_tv = (TextView) view;
  }

  /**
   * Nulls the three view references.
   */
  public static void reset(JiFeng_ListAdapter.ViewHolder target) {
    target.jifen_miaoshu_tv = null;
    target.jifen_pice_tv = null;
    target.jifen_tiem_tv = null;
  }
}
