/*
 * Shows the about screen: a toolbar titled through initToolBar and a text line holding the app's
 * version name from BaseUtils.getVersionName.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.BaseUtils;

/**
 * <p> 关于我们
 */
public class About_UsActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.logo_ivw)
    ImageView logoIvw;
    @InjectView(R.id.v_tv)
    TextView vTv;
    @InjectView(R.id.qq_tv)
    TextView qqTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must come after setContentView, because the views it binds come from that layout;
        // toolbar and vTv stay null until it runs.
        ButterKnife.inject(this);
        initToolBar(toolbar, "关于我们", true, "", null);
        // The version text is set once, when the activity is created.
        vTv.setText("掌上调查 V " + BaseUtils.getVersionName(this));
    }

    /**
     * No requests are made here, so the IView success and failed results are ignored.
     */
    @Override
    public void success(Object data, String method) {

    }

    @Override
    public void failed(String errormsg) {

    }
}
