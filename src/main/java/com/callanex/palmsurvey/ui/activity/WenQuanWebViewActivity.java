/*
 * Shows a web page passed in the intent inside an embedded web view. onCreate injects the views,
 * titles the toolbar with the intent's "name" extra, builds an AgentWeb inside container with a
 * default progress bar, then loads the intent's "url" extra. An empty or absent URL shows an error
 * toast instead of loading a page. The network callbacks success and failed do nothing here.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;

public class WenQuanWebViewActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.container)
    LinearLayout container;
    @InjectView(R.id.producedetail_container)
    LinearLayout producedetailContainer;
    private AgentWeb.PreAgentWeb mAgentWeb = null;
    private String url=null;
    private String title;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenquan_webview);
        ButterKnife.inject(this);

        initToolBar(toolbar, getIntent().getStringExtra("name"), true, "", null);
        // The web view fills container in both directions; ready() returns the prepared handle
        // whose go() loads a page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，并且为AgentWeb指定宽高布局参数，第一个参数父容器，第二个参数AgentWeb大小
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    // The page title is ignored, so the toolbar keeps the name passed in the
                    // intent.
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                    }
                }) //设置 Web 页面的 title 回调
                .createAgentWeb()
                .ready()

        ;

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            // CurrentWenQuanAdapter sends the "url" and "name" extras. A null or empty URL shows
            // the access-error toast and the page stays blank.
            if (!TextUtils.isEmpty(url) && mAgentWeb != null) {
                mAgentWeb.go(url);
            } else {
                Toast.makeText(this, "访问出错了", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void success(Object o, String url) {

    }

    @Override
    public void failed(String msg) {

    }
}
