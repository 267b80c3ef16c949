/*
 * Binds the views of PersionWenQuanActivity's layout to its fields and hooks up its click
 * handlers. Most views are required and fail injection when absent. time and address_type are
 * looked up as optional: when the layout lacks them, their fields stay null and no listener is
 * attached. reset nulls each field inject assigned, including the optional ones.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class PersionWenQuanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersionWenQuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    // prebutton and nextbutton both forward to target.onClick(View), so that handler receives the
    // tapped view to tell the two buttons apart.
    view = finder.findRequiredView(source, R.id.prebutton, "field 'prebutton' and method 'onClick'");
    target.prebutton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.nextbutton, "field 'nextbutton' and method 'onClick'");
    target.nextbutton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    target.listview = (ListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) view;
    view = finder.findRequiredView(source, R.id.input, "field 'input'");
    target.input = (EditText) view;
    view = finder.findRequiredView(source, R.id.upload_icon, "field 'uploadIcon'");
    target.uploadIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.upload_pic, "field 'uploadPic'");
    target.uploadPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.select_picture_ll, "field 'selectPictureLl'");
    target.selectPictureLl = (LinearLayout) view;
    // findOptionalView returns null instead of failing when the id is absent, which is why the
    // result is checked before a listener is set. This listener calls the no-argument onClick(), a
    // separate overload from onClick(View).
    view = finder.findOptionalView(source, R.id.time);
    target.time = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.onClick();
          }
        });
    }
    // The id is address_type but the field it fills is address. Its listener calls onClicks()
    // without passing the view.
    view = finder.findOptionalView(source, R.id.address_type);
    target.address = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.onClicks();
          }
        });
    }
  }

  /**
   * Nulling time and address here works the same way whether or not inject found them, since an
   * absent optional view already left them null.
   */
  public static void reset(PersionWenQuanActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.title = null;
    target.prebutton = null;
    target.nextbutton = null;
    target.listview = null;
    target.gridview = null;
    target.input = null;
    target.uploadIcon = null;
    target.uploadPic = null;
    target.selectPictureLl = null;
    target.time = null;
    target.address = null;
  }
}
