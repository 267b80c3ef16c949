/*
 * Shows the registration agreement as a web page inside the container layout, built with AgentWeb
 * when the activity is created. Its success and failed callbacks from BaseActivity do nothing.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;

public class RegisterProtoloActivity extends BaseActivity {
    @InjectView(R.id.container)
    LinearLayout container;
    @InjectView(R.id.producedetail_container)
    LinearLayout producedetailContainer;

    private AgentWeb.PreAgentWeb mAgentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_pro);
        ButterKnife.inject(this);

        // The web view fills container with MATCH_PARENT in both directions and shows the
        // library's default progress indicator. The title callback receives page titles but does
        // nothing with them.
        mAgentWeb = AgentWeb.with(RegisterProtoloActivity.this).setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                    }
                }) //设置 Web 页面的 title 回调
                .createAgentWeb()
                .ready();

        String url = "https://www.survey.example/app/Agreement.html ";
        // The URL is a non-empty constant, so whether the page loads depends only on mAgentWeb
        // being non-null after ready().
        if (!TextUtils.isEmpty(url) && mAgentWeb != null) {
            mAgentWeb.go(url);
        }
    }

    @Override
    public void success(Object response, String url) {

    }

    @Override
    public void failed(String msg) {

    }
}
