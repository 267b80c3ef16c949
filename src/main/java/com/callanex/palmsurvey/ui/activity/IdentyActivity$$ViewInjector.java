/*
 * Binds ten widgets in IdentyActivity's layout to its fields and wires seven click targets to its
 * single onViewClicked handler. reset clears those fields again. inject looks up each ID in source
 * through the finder and casts the view to the field's widget type. For clickable views it also
 * attaches a listener that passes the clicked View on, so onViewClicked must tell the views apart
 * by their ID. inject has to run after the layout is set, since every lookup is required.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class IdentyActivity$$ViewInjector {
    /**
     * findRequiredView fails when an ID is absent from source, and its description string names
     * the field or method so the failure shows which binding broke. The cast after each lookup
     * must match the widget type in the layout, or a ClassCastException is thrown.
     */
    public static void inject(ButterKnife.Finder finder, final IdentyActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.hospiter, "field 'hospiter' and method 'onViewClicked'");
        target.hospiter = (TextView) view;
        // The anonymous listener captures target, which is why the parameter is final. This
        // listener and every one below it forward to the same method with the view that was
        // tapped.
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.keshi, "field 'keshi' and method 'onViewClicked'");
        target.keshi = (TextView) view;
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.zhicheng, "field 'zhicheng' and method 'onViewClicked'");
        target.zhicheng = (TextView) view;
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.keshi_tel, "field 'keshiTel' and method 'onViewClicked'");
        // keshiTel is an EditText but still forwards clicks, so a tap on the phone field also
        // reaches onViewClicked, where it matches no case.
        target.keshiTel = (EditText) view;
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.date, "field 'date_tv' and method 'onViewClicked'");
        target.date_tv = (TextView) view;
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.pic_image, "field 'picImage'");
        target.picImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.pic_text, "field 'picText'");
        target.picText = (TextView) view;
        // buynow and upload_pic_ll get listeners but no fields, so reset has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.buynow, "method 'onViewClicked'");
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.upload_pic_ll, "method 'onViewClicked'");
        view .setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override public void onClick(
                    android.view.View p0
                ) {
                    target.onViewClicked(p0);
                }
            }
        );
    }

    public static void reset(IdentyActivity target) {
        // reset nulls only the ten fields; the listeners set in inject stay attached to their
        // views.
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.hospiter = null;
        target.keshi = null;
        target.zhicheng = null;
        target.keshiTel = null;
        target.date_tv = null;
        target.picImage = null;
        target.picText = null;
    }
}
