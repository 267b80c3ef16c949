/*
 * Shows and edits the signed-in user's profile. On create, the first stored UserInfo fills in the
 * nickname, mobile, email and avatar. Tapping a row opens an image picker or an edit screen that
 * returns a result. A picked image's content Uri goes through the handler to a thread-pool upload;
 * on success the new avatar address is saved locally and sent to the presenter. success handles
 * the reply for the setavatarurl address by showing the image and posting a HeadEvent. Each
 * onStart also logs in again with the stored phone and password hash.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.HeadEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.LoginResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CircleImageView;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.ImageUtilBase;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.OSSUtils;
import com.callanex.palmsurvey.utils.StringUtil;
import com.callanex.palmsurvey.utils.ThreadPoolManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心
 */

public class Personal_CenterActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.head_image)
    CircleImageView headImage;
    @InjectView(R.id.head_ll)
    LinearLayout headLl;
    @InjectView(R.id.nick_text)
    TextView nickText;
    @InjectView(R.id.nick_ll)
    LinearLayout nickLl;
    @InjectView(R.id.mobile_text)
    TextView mobileText;
    @InjectView(R.id.mobile_ll)
    LinearLayout mobileLl;
    @InjectView(R.id.email_text)
    TextView emailText;
    @InjectView(R.id.email_ll)
    LinearLayout emailLl;
    @InjectView(R.id.password_ll)
    LinearLayout passwordLl;
    /**
     * File path of the picked image, written on the main thread in handleMessage and read by the
     * pool task that uploads it.
     */
    private String imagePathFromUri;
    private UserInfoDao userInfoDao;
    /**
     * Public address of the last uploaded avatar. It is set in the upload callback and read later
     * by success, so it stays null until an upload succeeds in this activity.
     */
    private String uploadUrl;
    /**
     * phone and passwordMd5 are copied from the stored user in onStart for the re-login call.
     */
    private String phone;
    private String passwordMd5;

    /**
     * Built without an explicit Looper, so messages run on the thread that creates the activity,
     * the main thread. onActivityResult posts the picked Uri here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Turns the picker's content Uri into a file path the uploader can read; it is
            // resolved before the task is queued, so the path is already set when the task runs.
            imagePathFromUri = ImageUtilBase.getImagePathFromUri(Personal_CenterActivity.this, (Uri) msg.obj);

            // Upload the picked image under a random object key
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // The object key is the MD5 of the current millisecond clock joined with ten
                    // random characters, so two uploads in the same millisecond still get
                    // different keys.
                    OSSUtils.getInstance(Personal_CenterActivity.this, mProgressDialog).uploadFile(MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10)), imagePathFromUri, new OSSUtils.OSSCallBack() {
                        @Override
                        public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Only status 200 counts as success; any other status leaves uploadUrl
                            // and the stored user untouched.
                            if (200 == result.getStatusCode()) {
                                Log.e("============", "http://media.oss.example/" + request.getObjectKey());
                                uploadUrl = "http://media.oss.example/" + request.getObjectKey();
                                // Writes the new address onto the first stored user, the same
                                // record onCreate reads, so the next onCreate loads this avatar.
                                if (userInfoDao != null) {
                                    List<UserInfo> userInfoList = userInfoDao.listAll();
                                    if (userInfoList != null && userInfoList.size() > 0) {
                                        UserInfo userInfo = userInfoList.get(0);
                                        if (userInfo != null) {
                                            userInfo.setAvatarURL(uploadUrl);
                                            userInfoDao.updateUserInfo(userInfo);
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(uploadUrl)) {
                                    // The presenter call is posted to the UI thread. It is skipped
                                    // when getAccountId() is empty, which leaves the avatar saved
                                    // only locally.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(getAccountId())) {
                                                identyActivityPresenter.setavatarurl(getAccountId(), uploadUrl);
                                            }
                                        }
                                    });


                                }

                            }
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(Personal_CenterActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }, 0);
                }
            });

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because injection looks the views up
        // in the inflated layout; every view field is null until then.
        setContentView(R.layout.activity_personal_center);
        ButterKnife.inject(this);
        initToolBar(toolbar, "个人中心", true, "", null);
        // Only the first row of listAll is treated as the current user. Missing text fields show
        // as blank, and an empty avatar address skips the Picasso load.
        userInfoDao = new UserInfoDao(this);
        if (userInfoDao != null) {
            List<UserInfo> userInfoList = userInfoDao.listAll();
            if (userInfoList != null && userInfoList.size() > 0) {
                UserInfo userInfo = userInfoList.get(0);
                if (userInfo != null) {
                    nickText.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName());
                    mobileText.setText(TextUtils.isEmpty(userInfo.getPhone()) ? "" : userInfo.getPhone());
                    emailText.setText(TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail());
                    if (!TextUtils.isEmpty(userInfo.getAvatarURL())) {
                        // placeholder shows the default head while loading, and error keeps it if
                        // the address fails to load.
                        Picasso
                                .with(this)
                                .load(userInfo.getAvatarURL())
                                .placeholder(R.mipmap.deful_touxiang)
                                .error(R.mipmap.deful_touxiang)   //不是必须的
                                .into(headImage);
                    }
                }
            }

        }
    }

    @Override
    public void success(Object data, String api) {
        // api is the request address, so each case matches one endpoint exactly; any other address
        // is ignored.
        switch (api) {
            case "https://www.palmsurvey.example/api/v1/user/setavatarurl":
                CustomToast.makeText(Personal_CenterActivity.this, "上传头像成功");
                HeadEvent headEvent = new HeadEvent();
                // The event carries uploadUrl even when it is empty, but the image is reloaded
                // only when it is set.
                headEvent.setHeadUrl(uploadUrl);
                if (!TextUtils.isEmpty(uploadUrl)) {
                    Picasso
                            .with(this)
                            .load(uploadUrl)
                            .placeholder(R.mipmap.deful_touxiang)
                            .error(R.mipmap.deful_touxiang)   //不是必须的
                            .into(headImage);
                }
                // Posting on the default bus hands the new address to every HeadEvent subscriber.
                EventBus.getDefault().post(headEvent);
                break;
            case "https://www.palmsurvey.example/api/v1/user/login":
                // The untyped response is turned back into JSON and parsed again to get a typed
                // LoginResponse.
                String json = new Gson().toJson(data);
                LoginResponse loginResponse = new Gson().fromJson(json, LoginResponse.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String errMsg) {

    }


    @OnClick({R.id.head_ll, R.id.nick_ll, R.id.email_ll, R.id.password_ll})
    public void onClick(View view) {
        // Request codes pair each screen with its branch in onActivityResult: 100 for the image
        // picker, 200 for the nickname and 300 for the email. The password screen is started
        // without a result.
        switch (view.getId()) {
            case R.id.head_ll:

                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 100);

                break;
            case R.id.nick_ll:
                Intent nameIntent = new Intent(this, ModifyNameActivity.class);
                // The current text goes out as the extra flag so the edit screen can start from
                // it.
                nameIntent.putExtra("flag", nickText.getText().toString());
                startActivityForResult(nameIntent, 200);
                break;

            case R.id.email_ll:
                Intent emailIntent = new Intent(this, ModifyEmailActivity.class);
                emailIntent.putExtra("flag", emailText.getText().toString());
                startActivityForResult(emailIntent, 300);
                break;

            case R.id.password_ll:
                Intent passwordIntent = new Intent(Personal_CenterActivity.this, ForgetPwdActivity.class);
                passwordIntent.putExtra("type", "1");
                startActivity(passwordIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the picker and edit screens, so a login is
        // sent each time both a stored phone and a password hash exist.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            phone = userInfo.getPhone();
            passwordMd5 = userInfo.getPasswordMd5();
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(passwordMd5)) {
                modifyNameActivityPresenter.login(phone, passwordMd5);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs a non-null Intent; a null Intent skips all three.
        if (requestCode == 100 && data != null) {
            Uri select_uri = data.getData();  //这个uri是content类型的。
            Message message = Message.obtain();
            message.obj = select_uri;
            // The Uri is handed to the handler rather than used here, so path lookup and the
            // upload start happen in handleMessage.
            handler.sendMessage(message);
        }

        if (requestCode == 200 && data != null) {
            // The edit screens return their value under name or email. An empty value keeps the
            // current text; for example, a blank nickname leaves the old one shown.
            String stringExtra = data.getStringExtra("name");
            if (!TextUtils.isEmpty(stringExtra)) {
                nickText.setText(stringExtra);
            }
        }
        if (requestCode == 300 && data != null) {
            String stringExtra = data.getStringExtra("email");
            if (!TextUtils.isEmpty(stringExtra)) {
                emailText.setText(stringExtra);
            }
        }

    }
}
