/*
 * Binds the four views DuiHuanProductHistoryFragment uses: the order list, its container, the
 * empty-state layout and its text. It wires a tap on the empty-state layout to the fragment's
 * onViewClicked, and reset clears all four fields.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;

public class DuiHuanProductHistoryFragment$$ViewInjector
{
    /**
     * target is final because the click listener below captures it.
     */
    public static void inject(ButterKnife.Finder finder, final DuiHuanProductHistoryFragment target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (PullToRefreshListView) view;
        view = finder.findRequiredView(source, R.id.history_container, "field 'historyContainer'");
        target.historyContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.no_data_his_duihuan, "field 'no_data_his_duihuan' and method 'onViewClicked'");
        target.no_data_his_duihuan = (LinearLayout) view;
        // Tapping the empty-state layout, which is shown while the list has no orders, re-reads
        // the stored user and retries the load.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_null, "field 'tv_null'");
        target.tv_null = (TextView) view;
    }


    public static void reset(DuiHuanProductHistoryFragment target)
    {
        target.listview = null;
        target.historyContainer = null;
        target.no_data_his_duihuan = null;
        target.tv_null = null;
    }
}
