/*
 * Shows the second guide page by inflating loding_two. Its view is not attached here, because the
 * fragment machinery adds it to the container.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callanex.palmsurvey.R;

/**
 * 开屏页的第2页
 */
public class Fragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loding_two, container, false);
    }
}
