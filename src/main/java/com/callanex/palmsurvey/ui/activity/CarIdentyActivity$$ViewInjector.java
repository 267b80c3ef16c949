/*
 * Binds CarIdentyActivity's eight view fields to the views in its layout, and later clears them.
 * inject looks up each id through the supplied finder, casts the result to the field's type and
 * assigns it. The brand label, the upload row and the submit text also get click listeners, and
 * all three forward to the activity's single onViewClicked, which then switches on the view id.
 * reset sets every bound field back to null, so the injector holds no views afterwards.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

/**
 * Finder, and Views for class: CarIdentyActivity
 */
public class CarIdentyActivity$$ViewInjector {
    /**
     * findRequiredView receives a description naming the field, so a view missing from the layout
     * is reported by that name. Each cast must match the view's type in the layout, or a
     * ClassCastException is thrown.
     */
    public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.CarIdentyActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        // Because this description names both the field and the method, the view is assigned and
        // also given a click listener.
        view = finder.findRequiredView(source, R.id.band_text, "field 'bandText' and method 'onViewClicked'");
        target.bandText = (TextView)view;
        // The anonymous listener captures the final target, so each click reaches the same
        // activity instance that was injected.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(android.view.View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.picImage = (ImageView)finder.findRequiredView(source, R.id.pic_image, "field 'picImage'");
        view = finder.findRequiredView(source, R.id.upload_pic_ll, "field 'uploadPicLl' and method 'onViewClicked'");
        target.uploadPicLl = (LinearLayout)view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(android.view.View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.picText = (TextView)finder.findRequiredView(source, R.id.pic_text, "field 'picText'");
        view = finder.findRequiredView(source, R.id.buynow, "field 'buynow' and method 'onViewClicked'");
        target.buynow = (TextView)view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(android.view.View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
    }

    /**
     * Nulls exactly the fields that inject assigned. The listeners stay set on the views
     * themselves.
     */
    public static void reset(com.callanex.palmsurvey.ui.activity.CarIdentyActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.bandText = null;
        target.picImage = null;
        target.uploadPicLl = null;
        target.picText = null;
        target.buynow = null;
    }
}
