/*
 * Shared row logic for the name choosers. Each row inflates item_choose and shows whatever name
 * the subclass's nameOf returns for that row.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.R;

/**
 * A list of names to choose from, one row each (hospitals, sections, job titles).
 */
abstract class NameListAdapter<T> extends BaseListViewAdapter<T> {
    private Context context;

    NameListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called only with a non-null row. A null result shows as an empty name.
     */
    abstract String nameOf(T bean);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose, null);
        }
        T bean = dataSet.get(position);
        // A null row or a null name both end as "", so a recycled row never keeps an earlier name.
        String name = bean == null ? null : nameOf(bean);
        ((TextView) convertView.findViewById(R.id.name)).setText(name == null ? "" : name);
        return convertView;
    }
}
