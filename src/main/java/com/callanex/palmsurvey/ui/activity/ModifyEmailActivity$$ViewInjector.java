/*
 * Binds the email-editing screen's views into the activity's fields, and routes taps on the
 * send-code button to the activity's onClick, which does the validation; reset clears the bound
 * fields again. The activity calls ButterKnife.inject(this) right after setContentView, so the
 * layout must be in place before these lookups run.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.customview.CustomEditText;

public class ModifyEmailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.ModifyEmailActivity target, Object source) {
        View view;
        // Each lookup is required: if the layout lacks the id, ButterKnife fails with an error
        // that quotes this field description.
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.email_input, "field 'emailInput'");
        target.emailInput = (CustomEditText) view;
        view = finder.findRequiredView(source, R.id.checkcode_input, "field 'checkcodeInput'");
        target.checkcodeInput = (CustomEditText) view;
        view = finder.findRequiredView(source, R.id.sendemail, "field 'sendemail' and method 'onClick'");
        target.sendemail = (TextView) view;
        // The listener ignores the tapped view and calls target.onClick().
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Only fields are cleared here; no listener is detached.
     */
    public static void reset(com.callanex.palmsurvey.ui.activity.ModifyEmailActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.emailInput = null;
        target.checkcodeInput = null;
        target.sendemail = null;
    }
}
