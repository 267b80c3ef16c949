/*
 * Runs the invite-friends screen. It builds an invite link from the first stored user's phone
 * number, draws it as a QR code, and asks the presenter for that user's invitation stats, which
 * success writes into the friend-count and points views. Three clickable views act on the same
 * link: way_one shares it, way_two copies it, and tapping the QR image saves the bitmap as a JPEG
 * through saveBitmap. qrImage and erweima_url are set once in onCreate and read later by onClick.
 * The bitmap is recycled in onDestroy.
 */
package com.callanex.palmsurvey.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.MyInvitFriendResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.ShareUtils;
import com.callanex.palmsurvey.utils.ZXingUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class Inviting_FriendsActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.renshu_iv)
    ImageView renshuIv;
    @InjectView(R.id.friend_number)
    TextView friendNumber;
    @InjectView(R.id.jifeng_iv)
    ImageView jifengIv;
    @InjectView(R.id.jifen_number)
    TextView jifenNumber;
    @InjectView(R.id.way_one)
    Button wayOne;
    @InjectView(R.id.erweima)
    ImageView erweima;
    @InjectView(R.id.way_three)
    Button wayThree;
    @InjectView(R.id.way_two)
    Button wayTwo;
    @InjectView(R.id.container_invite)
    LinearLayout containerInvite;


    private UserInfoDao userInfoDao;
    /**
     * QR bitmap built in onCreate. It stays null when no user is stored or encoding fails.
     */
    private Bitmap qrImage = null;
    /**
     * Invite link used for the QR code, sharing and copying. It stays null when no user is stored.
     */
    private String erweima_url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqinghaoyou);
        userInfoDao = new UserInfoDao(this);

        // The views must be bound here, before the QR bitmap is set on erweima below.
        ButterKnife.inject(this);
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                // Only the first stored user is used.
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    String accountID = userInfo.getAccountID();
                    String phone = userInfo.getPhone();

                    // The phone number is placed in the link, while the account id is what goes to
                    // the presenter below.
                    erweima_url = "https://www.survey-app.example/APP/Invite.aspx?uid=" + phone;

                    try {
                        // The side length is the x260 dimension in pixels, cut down to an int.
                        qrImage = ZXingUtils.createQRCode(erweima_url, (int) getResources().getDimension(R.dimen.x260));
                        erweima.setImageBitmap(qrImage);
                        erweima.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }

                    // The reply is handled in success under the getmyinvitation URL.
                    inviteFriendActivityPresenter.getMyInvitation(accountID);
                }
            }
        }
        initToolBar(toolbar, "邀请好友", true, "", null);
    }

    @Override
    public void success(Object o, String url) {
        // The result is handled by request URL. Any other URL is ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/invitation/getmyinvitation": {
                MyInvitFriendResponse myInvitFriendResponse = new Gson().fromJson(new Gson().toJson(o), MyInvitFriendResponse.class);
                if (myInvitFriendResponse != null) {
                    int friendCnt = myInvitFriendResponse.getData().getFriendCnt();
                    int points = myInvitFriendResponse.getData().getPoints();
                    jifenNumber.setText(points+"");
                    friendNumber.setText(friendCnt+"");
                }
                break;
            }
        }
    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is freed once the screen is gone. The isRecycled check avoids recycling it
        // twice.
        if (qrImage != null && !qrImage.isRecycled()) {
            qrImage.recycle();
        }
    }

    @OnClick({R.id.way_one, R.id.erweima, R.id.way_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.way_one:
                // On Android 6.0 (API 23) and later this asks for runtime permissions with request
                // code 123. The request does not block, so sharing starts right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS
                    };
                    ActivityCompat.requestPermissions(this, mPermissionList, 123);
                }

                // Sharing is skipped when no invite link was built.
                if (!TextUtils.isEmpty(erweima_url)) {
                    ShareUtils.share(containerInvite, this, erweima_url);
                }

                break;
            case R.id.erweima:
                // Each save gets a new random name, so earlier saves are kept.
                saveBitmap(qrImage, "/" + UUID.randomUUID() + "_ZSDC");
                break;
            case R.id.way_two:
                // This uses the older android.text ClipboardManager, which takes plain text.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(erweima_url);
                CustomToast.makeText(this, "复制成功");
                break;
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG under DCIM/Camera and asks the media scanner to
     * index it. Shows a failure toast when the bitmap is null or the file cannot be opened or
     * written; the stream is closed either way, and a file left empty is removed.
     */
    public void saveBitmap(Bitmap bitmap, String picName) {
        // 首先保存图片
        File qrFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/", picName + ".jpg");
        // A file of the same name is replaced.
        if (qrFile.exists()) {
            qrFile.delete();
        }
        try {
            // A failure here is only logged. Whether the stream below opens is what decides the
            // outcome.
            qrFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(qrFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (bitmap == null || fOut == null) {
            CustomToast.makeText(this, "保存失败");
            if (fOut != null) {
                try { fOut.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            qrFile.delete();
        } else {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            try {
                fOut.flush();
                fOut.close();
                CustomToast.makeText(this, "保存成功");
                // The scan broadcast makes the saved image show up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(qrFile);
                intent.setData(uri);
                sendBroadcast(intent);
            } catch (IOException e) {
                e.printStackTrace();
                CustomToast.makeText(this, "保存失败");
                // The stream is closed again here, because the failure may have come from flush,
                // before the first close.
                try { fOut.close(); } catch (IOException e1) { e1.printStackTrace(); }
            }
        }
    }

    /**
     * The permission answers are not acted on. Sharing in onClick has already started by the time
     * they arrive.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(Inviting_FriendsActivity.this,"成功了",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(Inviting_FriendsActivity.this,"失败" + t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(Inviting_FriendsActivity.this,"取消了",Toast.LENGTH_LONG).show();

        }
    };
}
