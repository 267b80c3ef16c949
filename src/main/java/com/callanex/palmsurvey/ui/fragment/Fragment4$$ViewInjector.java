/*
 * Binds Fragment4's login and register images and its main-page layout from the inflated view. A
 * tap on each calls getgo_login, getgo_regist or getgo_main on the fragment, and reset clears the
 * three fields.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.callanex.palmsurvey.R;

public class Fragment4$$ViewInjector
{
    /**
     * target is final so that the three click listeners can capture it. Each lookup fails if its
     * id is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final Fragment4 target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.go_login, "field 'go_login' and method 'getgo_login'");
        target.go_login = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.getgo_login();
            }
        });
        view = finder.findRequiredView(source, R.id.go_regist, "field 'go_regist' and method 'getgo_regist'");
        target.go_regist = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.getgo_regist();
            }
        });
        view = finder.findRequiredView(source, R.id.go_main, "field 'go_main' and method 'getgo_main'");
        target.go_main = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.getgo_main();
            }
        });
    }


    /**
     * Nulling the fields drops the fragment's references to the three views.
     */
    public static void reset(Fragment4 target)
    {
        target.go_login = null;
        target.go_regist = null;
        target.go_main = null;
    }
}
