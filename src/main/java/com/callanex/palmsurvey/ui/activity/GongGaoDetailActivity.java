/*
 * Shows one notice. onCreate reads the id passed by the list screen and, if one is there, asks the
 * presenter for that notice. success then fills the title, content and time views from the reply.
 * Nothing is shown until that reply arrives.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.GongGaoDetailResponse;
import com.callanex.palmsurvey.ui.BaseActivity;

public class GongGaoDetailActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.username)
    TextView username;
    @InjectView(R.id.context)
    TextView context;

    /**
     * A value of -1 means no id came with the intent. In that case no request is made and the
     * views keep their layout text.
     */
    private int gonggao_id = -1;
    private GongGaoDetailResponse gongGaoDetailResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gonggao_detail);
        ButterKnife.inject(this);
        initToolBar(toolbar, "公告详情", true, "", null);

        if (getIntent() != null) {
            gonggao_id = getIntent().getIntExtra("id", -1);
            if (gonggao_id != -1) {
                // The reply comes back through success.
                gongGaoDetailActivityPresenter.getNewsByid(gonggao_id);
            }
        }
    }

    @Override
    public void success(Object o, String url) {
        // The untyped result is sent through JSON once more to get the typed response.
        gongGaoDetailResponse = new Gson().fromJson(new Gson().toJson(o), GongGaoDetailResponse.class);
        if (gongGaoDetailResponse != null) {
            // A null or empty field is shown as an empty string rather than left as it was.
            title.setText(TextUtils.isEmpty(gongGaoDetailResponse.getData().getTitle()) ? "" : gongGaoDetailResponse.getData().getTitle());
            context.setText(TextUtils.isEmpty(gongGaoDetailResponse.getData().getContent()) ? "" : gongGaoDetailResponse.getData().getContent());
            time.setText(TextUtils.isEmpty(gongGaoDetailResponse.getData().getDateLine()) ? "" : gongGaoDetailResponse.getData().getDateLine());
        }
    }

    /**
     * A failed request leaves the views as they are.
     */
    @Override
    public void failed(String msg) {

    }


}
