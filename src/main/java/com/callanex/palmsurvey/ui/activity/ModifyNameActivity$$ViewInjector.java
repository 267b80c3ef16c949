/*
 * Binds the name-editing screen's toolbar views and its input field into the activity's fields,
 * and reset nulls them again. This screen binds no click handlers. The activity runs the binding
 * right after setContentView, because every lookup is required and fails if an id is missing from
 * the layout.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.customview.CustomEditText;

public class ModifyNameActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.ModifyNameActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        // The input is the custom text field, which offers a clear icon handled by the activity.
        view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'");
        target.inputEdit = (CustomEditText) view;
    }

    public static void reset(com.callanex.palmsurvey.ui.activity.ModifyNameActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.inputEdit = null;
    }
}
