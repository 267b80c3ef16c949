/*
 * Wires the login screen's views into a LoginActivity: inject looks up each required view in
 * source by its resource id, casts it into the matching target field, and gives five clickable
 * views a listener that forwards to target.onClick. The login button gets a listener but no field.
 * reset only nulls the fields, so any click listener already set stays on the views. Both methods
 * touch the target's fields directly, so those fields must not be private.
 */
package com.callanex.palmsurvey.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

/**
 * Holds no state; both methods are static and work on the target they are passed.
 */
public class LoginActivity$$ViewInjector
{
    /**
     * findRequiredView does the lookup in source, and the quoted text names the field and method
     * bound to each id. Every listener captures target, which is why the parameter is final.
     */
    public static void inject(ButterKnife.Finder finder, final com.callanex.palmsurvey.ui.activity.LoginActivity target, Object source)
    {
        // INJECT START
        // INJECT FIELD android.widget.TextView register_tv
        View REGISTER_TV_RESID = finder.findRequiredView(source, R.id.register_tv, "field 'register_tv' and method 'onClick'");
        // The cast must match the layout's widget type, or this line throws ClassCastException
        // during injection.
        target.register_tv = (TextView) REGISTER_TV_RESID;
        // Each anonymous listener only forwards the clicked view, so target.onClick must tell the
        // buttons apart by view id.
        REGISTER_TV_RESID.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });

        // INJECT FIELD android.widget.TextView forgot_pwd
        View FORGOT_PWD_RESID = finder.findRequiredView(source, R.id.forgot_pwd, "field 'forgot_pwd' and method 'onClick'");
        target.forgot_pwd = (TextView) FORGOT_PWD_RESID;
        FORGOT_PWD_RESID.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });

        // INJECT FIELD android.widget.TextView toolbarSubtitle
        View TOOLBAR_SUBTITLE_RESID = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        // The two toolbar text views and the toolbar itself get fields only, with no click
        // handling.
        target.toolbarSubtitle = (TextView) TOOLBAR_SUBTITLE_RESID;

        // INJECT FIELD android.widget.TextView toolbarTitle
        View TOOLBAR_TITLE_RESID = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) TOOLBAR_TITLE_RESID;

        // INJECT FIELD android.support.v7.widget.Toolbar toolbar
        View TOOLBAR_RESID = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) TOOLBAR_RESID;

        // INJECT FIELD android.widget.ImageView qqIv
        View QQ_IV_RESID = finder.findRequiredView(source, R.id.qq_iv, "field 'qqIv' and method 'onClick'");
        target.qqIv = (ImageView) QQ_IV_RESID;
        QQ_IV_RESID.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });

        // INJECT FIELD android.widget.ImageView weixinIv
        View WEIXIN_IV_RESID = finder.findRequiredView(source, R.id.weixin_iv, "field 'weixinIv' and method 'onClick'");
        target.weixinIv = (ImageView) WEIXIN_IV_RESID;
        WEIXIN_IV_RESID.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });

        // INJECT FIELD android.widget.EditText usernameEd
        View USERNAME_ED_RESID = finder.findRequiredView(source, R.id.username_ed, "field 'usernameEd'");
        // Both edit texts are bound without listeners; LoginActivity reads their text when the
        // login button is clicked.
        target.usernameEd = (EditText) USERNAME_ED_RESID;

        // INJECT FIELD android.widget.EditText passwordEd
        View PASSWORD_ED_RESID = finder.findRequiredView(source, R.id.password_ed, "field 'passwordEd'");
        target.passwordEd = (EditText) PASSWORD_ED_RESID;

        // INJECT METHOD onClick [login_brn]
        View LOGIN_BRN_RESID = finder.findRequiredView(source, R.id.login_brn, "method 'onClick'");
        // The login button is looked up only to attach the listener, and reset leaves it
        // untouched.
        LOGIN_BRN_RESID.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        // INJECT END
    }

    /**
     * Clears the nine field references and leaves the views and their listeners as they are.
     */
    public static void reset(com.callanex.palmsurvey.ui.activity.LoginActivity target)
    {
            // RESET FIELD android.widget.TextView register_tv
        target.register_tv = null;

            // RESET FIELD android.widget.TextView forgot_pwd
        target.forgot_pwd = null;

            // RESET FIELD android.widget.TextView toolbarSubtitle
        target.toolbarSubtitle = null;

            // RESET FIELD android.widget.TextView toolbarTitle
        target.toolbarTitle = null;

            // RESET FIELD android.support.v7.widget.Toolbar toolbar
        target.toolbar = null;

            // RESET FIELD android.widget.ImageView qqIv
        target.qqIv = null;

            // RESET FIELD android.widget.ImageView weixinIv
        target.weixinIv = null;

            // RESET FIELD android.widget.EditText usernameEd
        target.usernameEd = null;

            // RESET FIELD android.widget.EditText passwordEd
        target.passwordEd = null;

    }
}
