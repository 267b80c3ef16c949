/*
 * Lets the user change the account email. The field is prefilled from the "flag" extra, and the
 * presenter is asked to send a verification code to the address. On Save, it submits the code
 * together with the new email. Server replies arrive in success, keyed by request URL: a send-code
 * reply starts a 120-second countdown on the button. A set-email reply returns the trimmed email
 * with result code -200, finishes, and copies the email into the first locally stored UserInfo.
 * Failures only show the server message in a toast.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.customview.CustomEditText;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.RegularUtils;

import java.util.List;

public class ModifyEmailActivity extends BaseActivity {
    @InjectView(R.id.email_input)
    CustomEditText emailInput;
    @InjectView(R.id.checkcode_input)
    CustomEditText checkcodeInput;
    @InjectView(R.id.sendemail)
    TextView sendemail;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    private UserInfoDao userInfoDao;
    // Blocks resending the verification code for two minutes
    private CountDownTimer timer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119500 ms left shows as 119.
            sendemail.setText(millisUntilFinished / 1000 + "秒后可重发");
            // Disabling on every tick keeps the button locked for the whole countdown.
            sendemail.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its original label, so a new code can be
            // requested.
            sendemail.setEnabled(true);
            sendemail.setText("发送验证码");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_email);
        ButterKnife.inject(this);
        userInfoDao = new UserInfoDao(this);
        // All setup, including the Save action and the clear icon, happens only inside this check.
        if (getIntent() != null) {
            String flag = getIntent().getStringExtra("flag");
            // A missing or empty extra leaves the field blank.
            if (!TextUtils.isEmpty(flag))
                emailInput.setText(flag);
            emailInput.setHint("请输入邮箱");
            // Save runs its checks in order: email present, email well-formed, code present; the
            // first failure shows its toast and stops.
            initToolBar(toolbar, "修改邮箱", true, "保存", new RightButtonClickListen() {
                @Override
                public void click() {
                    if (TextUtils.isEmpty(emailInput.getText().toString().trim())) {
                        Toast.makeText(ModifyEmailActivity.this, "请输入邮箱", Toast.LENGTH_SHORT).show();
                    } else if (!RegularUtils.isEmail(emailInput.getText().toString().trim())) {
                        Toast.makeText(ModifyEmailActivity.this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.isEmpty(checkcodeInput.getText().toString())) {
                        Toast.makeText(ModifyEmailActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();

                    } else {
                        // With no account id, Save sends nothing and shows no message.
                        if (!TextUtils.isEmpty(getAccountId())){
                            // Arguments are passed as code, account id, then the trimmed email.
                            modifyNameActivityPresenter.setemail(checkcodeInput.getText().toString(), getAccountId(), emailInput.getText().toString().trim());
                        }
                    }
                }
            });
            emailInput.setOnDrawableRightListener(new CustomEditText.OnDrawableRightListener() {
                @Override
                public void onDrawableRightClick() {
                    emailInput.setText("");
                }
            });

        }
    }


    @Override
    public void success(Object o, String url) {
        // The request URL picks the handler; replies for any other URL are ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/setemail":
                CustomToast.makeText(this, "修改邮箱成功");
                Intent intent = new Intent();
                intent.putExtra("email", emailInput.getText().toString().trim());
                // The caller reads this result by the -200 code and the "email" extra.
                setResult(-200, intent);
                // finish() does not return early, so the local database update below still runs.
                finish();
                UserInfoDao userInfoDao = new UserInfoDao(this);
                List<UserInfo> userInfos = userInfoDao.listAll();
                // A null or empty list skips the local update; only the first stored record is
                // changed.
                if (null != userInfos && userInfos.size() > 0) {
                    UserInfo userInfo = userInfos.get(0);
                    if (null!=userInfo){
                        userInfo.setEmail(emailInput.getText().toString().trim());
                        userInfoDao.updateUserInfo(userInfo);
                    }

                }
                break;
            case "https://www.palmsurvey.example/api/v1/code/sendemail":
                // The countdown starts only once the server confirms the send, not when the button
                // is tapped.
                timer.start();
                CustomToast.makeText(ModifyEmailActivity.this, "发送验证码成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Reached through the listener set up in the view injector.
     */
    @OnClick(R.id.sendemail)
    public void onClick() {
        if (TextUtils.isEmpty(emailInput.getText().toString().trim())) {
            Toast.makeText(ModifyEmailActivity.this, "请输入邮箱", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtils.isEmail(emailInput.getText().toString().trim())) {
            Toast.makeText(ModifyEmailActivity.this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();

        } else {
            // Sent only after the email passes both the emptiness and format checks.
            modifyNameActivityPresenter.sendemail(emailInput.getText().toString().trim(),4);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching sendemail after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
