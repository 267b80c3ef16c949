/*
 * Binds DuiHuanMessageActivity's views for ButterKnife and sends clicks on the ly_tishi layout to
 * the activity's getly_tishi method. reset clears the fields again.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class DuiHuanMessageActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a missing id stops injection with an error quoting
     * its description. The address and phone ids fill addressTv and phoneLv, which leaves the
     * activity's address and phone fields for the string values.
     */
    public static void inject(ButterKnife.Finder finder, final DuiHuanMessageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
        target.addressTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.zhifubao_account, "field 'zhifubaoAccount'");
        target.zhifubaoAccount = (TextView) view;
        view = finder.findRequiredView(source, R.id.identy_no, "field 'identyNo'");
        target.identyNo = (TextView) view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phoneLv'");
        target.phoneLv = (TextView) view;
        // This description names both the field and the method because the same view is stored and
        // also given the click handler below.
        view = finder.findRequiredView(source, R.id.ly_tishi, "field 'ly_tishi' and method 'getly_tishi'");
        target.ly_tishi = (LinearLayout) view;
        // The anonymous listener captures the final target and calls getly_tishi on every click.
        // That is why target is declared final in the signature.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.getly_tishi();
                    }
                });
    }

    /**
     * Only the fields are cleared. The click listener stays on the view and still refers to
     * target.
     */
    public static void reset(DuiHuanMessageActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.name = null;
        target.addressTv = null;
        target.zhifubaoAccount = null;
        target.identyNo = null;
        target.phoneLv = null;
        target.ly_tishi = null;
    }
}
