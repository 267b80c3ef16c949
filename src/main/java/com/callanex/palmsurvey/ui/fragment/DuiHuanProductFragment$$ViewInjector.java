/*
 * Looks up the pull-to-refresh grid and its empty-state layout in the inflated view, stores them
 * on DuiHuanProductFragment, and reset clears both.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.callanex.palmsurvey.R;

public class DuiHuanProductFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final DuiHuanProductFragment target, Object source)
    {
        View view;
        // The lookup fails if the id is missing from the layout, and the text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = (PullToRefreshGridView) view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = (LinearLayout) view;
    }


    public static void reset(DuiHuanProductFragment target)
    {
        target.gridview = null;
        target.nodata = null;
    }
}
