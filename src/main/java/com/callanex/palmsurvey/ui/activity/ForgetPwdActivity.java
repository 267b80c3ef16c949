/*
 * Lets a user request a verification code for an account and then set a new password with it.
 * onClick checks the input and then calls registerActivityPresenter.sendCode or
 * resetPassWordActivityPresenter.resetPassword; the password is sent as an MD5 string. success
 * reacts by URL: after a code is sent it starts the 60-second resend countdown, and after a reset
 * it finishes and opens LoginActivity. The timer drives the getcode button and is cancelled in
 * onDestroy.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.RegularUtils;

/**
 * 模块名称：忘记密码
 *
 */
public class ForgetPwdActivity extends BaseActivity {


    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.checkcode)
    EditText checkcode;
    @InjectView(R.id.getcode)
    TextView getcode;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.iv_visible)
    ImageView ivVisible;
    @InjectView(R.id.reset)
    Button reset;
    /**
     * False while the password is masked. The iv_visible branch flips it after it switches the
     * transformation.
     */
    private boolean visiable;

    /**
     * Runs 60000 ms in total with a tick every 1000 ms. With 42500 ms left, the button shows 42
     * followed by the resend text, because the division drops the remainder. Each tick disables
     * getcode, and onFinish enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getcode.setText(millisUntilFinished / 1000 + "秒后可重发");
            getcode.setEnabled(false);
        }


        @Override
        public void onFinish() {
            getcode.setEnabled(true);
            getcode.setText("发送验证码");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.inject(this);
        // A type extra of "0" sets the forgot-password title, and any other value sets the
        // change-password title.
        if(getIntent().getStringExtra("type").equals("0")) {
            initToolBar(toolbar, "忘记密码", true, "", null);
        }else{
            initToolBar(toolbar, "修改密码", true, "", null);
        }
    }


    @OnClick({R.id.iv_visible, R.id.getcode, R.id.reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_visible:
                // If the password is shown, masking is put back; otherwise
                // HideReturnsTransformationMethod shows it as plain text.
                if (visiable) {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                visiable = (!visiable);
                break;
            case R.id.getcode:
                // The number is trimmed for the code request, but the reset branch below checks
                // the text without trimming it.
                String phone_num = phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_num)) {
                    Toast.makeText(this, "手机号为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularUtils.isUsername_64(phone_num)) {
                    Toast.makeText(this, "请输入正确账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts only when success sees the send URL, so getcode stays
                // enabled until then.
                registerActivityPresenter.sendCode(phone_num, 2);
                break;
            case R.id.reset:
                // The checks run in this order: account, password, then code. The first one that
                // fails shows its toast and returns without making a request.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!RegularUtils.isUsername_64(phone.getText().toString())) {
                    Toast.makeText(this, "请输入正确账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!RegularUtils.isUsername(password.getText().toString())) {
                    Toast.makeText(this, "请输入6-20位密码,不能以_结尾", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(checkcode.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The password is passed to the presenter only as its MD5 string; the account and
                // code are passed as typed, without trimming.
                resetPassWordActivityPresenter.resetPassword(phone.getText().toString(), MD5Util.getStringMD5(password.getText().toString()), checkcode.getText().toString());


                break;
        }
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/resetpwd":
                // After a reset, this screen closes and LoginActivity opens with isFinishLogin set
                // to -1, while the gift screen uses 1.
                CustomToast.makeText(this, "重置成功");
                finish();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isFinishLogin",-1);
                startActivity(intent);
                break;
            case "https://www.palmsurvey.example/api/v1/code/send":
                // The timer starts here rather than on the tap, so the button stays usable until
                // success is called for the send URL.
                timer.start();
                CustomToast.makeText(this, "发送验证码成功");
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks from updating getcode after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
