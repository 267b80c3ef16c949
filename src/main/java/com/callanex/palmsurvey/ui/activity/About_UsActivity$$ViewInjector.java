/*
 * Binds the six views of the about screen to the fields of an About_UsActivity and clears them
 * again. inject looks each id up in the given source through the finder and casts the view to the
 * field's type; reset sets the same fields back to null.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class About_UsActivity$$ViewInjector {
  /**
   * Each lookup is required, so an id missing from source stops the injection at that field, with
   * the quoted field name in the failure.
   */
  public static void inject(ButterKnife.Finder finder, final About_UsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.logo_ivw, "field 'logoIvw'");
    target.logoIvw = (ImageView) view;
    view = finder.findRequiredView(source, R.id.v_tv, "field 'vTv'");
    target.vTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.qq_tv, "field 'qqTv'");
    target.qqTv = (TextView) view;
  }

  /**
   * Nulls every field that inject set.
   */
  public static void reset(About_UsActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.logoIvw = null;
    target.vTv = null;
    target.qqTv = null;
  }
}
