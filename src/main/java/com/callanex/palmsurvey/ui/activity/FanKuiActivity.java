/*
 * Collects feedback text and a phone value and sends them through fanKuiActivityPresenter. onClick
 * checks the text before it calls save. When success sees the save URL, it shows a confirmation
 * toast and closes the screen.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;

public class FanKuiActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.input_text)
    EditText inputText;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.kefu_ll)
    LinearLayout kefuLl;
    @InjectView(R.id.commit)
    TextView commit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fankui);
        ButterKnife.inject(this);
        // This call uses the bound toolbar, so it has to come after ButterKnife.inject.
        initToolBar(toolbar, "反馈与建议", true, "", null);
    }

    @Override
    public void success(Object o, String url) {
        // Only the feedback save URL is handled here. finish() after the toast closes this screen.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/feedback/save":
                CustomToast.makeText(FanKuiActivity.this, "反馈成功");
                finish();
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    @OnClick(R.id.commit)
    public void onClick() {
        // The checks run in order: empty text first, then fewer than 8 characters. For example, a
        // 7-character entry gets the second toast and nothing is sent. The phone value is passed
        // as typed, even when it is empty.
        if (TextUtils.isEmpty(inputText.getText().toString())) {
            Toast.makeText(FanKuiActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else if (inputText.getText().toString().length() < 8) {
            Toast.makeText(FanKuiActivity.this, "至少输入8个字以上", Toast.LENGTH_SHORT).show();
        } else {
            fanKuiActivityPresenter.save(phone.getText().toString(),inputText.getText().toString());
        }
    }
}
