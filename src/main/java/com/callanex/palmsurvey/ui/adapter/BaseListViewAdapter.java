package com.callanex.palmsurvey.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list and grid adapters over a list of items. Subclasses read dataSet in getView.
 * refreshAdapter replaces the items (page 1), appendData adds a further page; both copy the given
 * list and accept null as no items.
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {

    protected List<T> dataSet = new ArrayList<>();

    public List<T> getDataSet() {
        return dataSet;
    }

    public void refreshAdapter(List<T> list) {
        dataSet.clear();
        appendData(list);
    }

    public void appendData(List<T> list) {
        if (list != null) {
            dataSet.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
