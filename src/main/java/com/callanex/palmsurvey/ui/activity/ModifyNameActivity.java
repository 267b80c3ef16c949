/*
 * Lets the user change their name. The field is prefilled from the "flag" extra, and Save sends
 * the trimmed name with the account id to the presenter. When the server confirms, the activity
 * returns the name under result code -100, finishes, and writes the name as the nickname of the
 * first locally stored UserInfo. Failures only show the server message as a toast.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.customview.CustomEditText;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;
import com.callanex.palmsurvey.utils.CustomToast;

import java.util.List;

public class ModifyNameActivity extends BaseActivity {
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    private UserInfoDao userInfoDao;
    @InjectView(R.id.input_edit)
    CustomEditText inputEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_name);
        ButterKnife.inject(this);
        userInfoDao = new UserInfoDao(this);
        // Toolbar and clear-icon setup happen only when an intent is present.
        if (getIntent() != null){
            String flag = getIntent().getStringExtra("flag");
            if (!TextUtils.isEmpty(flag))
                inputEdit.setText(flag);
            inputEdit.setHint("修改姓名");
            initToolBar(toolbar, "修改姓名", true, "保存", new RightButtonClickListen() {
                @Override
                public void click() {
                    // Trimming first makes a name of only spaces count as empty.
                    if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                        Toast.makeText(ModifyNameActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                        Toast.makeText(ModifyNameActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();

                    }  else {
                        // With no account id, Save sends nothing and shows no message.
                        if (!TextUtils.isEmpty(getAccountId())){
                            modifyNameActivityPresenter.setrealname(inputEdit.getText().toString().trim(),getAccountId());
                        }
                    }
                }
            });
            inputEdit.setOnDrawableRightListener(new CustomEditText.OnDrawableRightListener() {
                @Override
                public void onDrawableRightClick() {
                    // Tapping the right-hand icon clears the field.
                    inputEdit.setText("");
                }
            });

        }
    }


    @Override
    public void success(Object o, String url) {
        // Only the set-name URL is handled; other replies fall through to default.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/setrealname":
                CustomToast.makeText(ModifyNameActivity.this, "修改成功");
                Intent intent = new Intent();
                // The result carries the trimmed name, as sent to the server.
                intent.putExtra("name", inputEdit.getText().toString().trim());
                // The caller tells this result apart by the -100 code and reads the "name" extra.
                setResult(-100, intent);
                // finish() does not stop this method, so the local update below still runs.
                finish();
                UserInfoDao userInfoDao = new UserInfoDao(ModifyNameActivity.this);
                List<UserInfo> userInfos = userInfoDao.listAll();
                // A null or empty list skips the update; only the first stored record is changed.
                if (null != userInfos && userInfos.size() > 0) {
                    UserInfo userInfo = userInfos.get(0);
                    if (null!=userInfo){
                        // The name entered here is stored as the record's nickname field.
                        userInfo.setNickName(inputEdit.getText().toString().trim());
                        userInfoDao.updateUserInfo(userInfo);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void failed(String msg) {
        // The message is shown as given, and the screen stays open so the user can retry.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
