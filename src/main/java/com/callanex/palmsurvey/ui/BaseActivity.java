/*
 * Serves as the shared parent for the app's screens. On creation it builds a loading dialog,
 * passes itself to a dependency-injection component built from PresenterModule so the sixteen
 * presenter fields can be set, opens a UserInfoDao, and asks for storage, camera, phone-state and
 * contacts permissions. Subclasses then call initToolBar to wire a custom toolbar, call showDialog
 * and hideDialog around long work, and call getAccountId or getUserInfo to read the first stored
 * user record. The loading dialog is created first in onCreate and dismissed in onDestroy, so it
 * lasts for the activity's whole lifetime.
 */
package com.callanex.palmsurvey.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.dragger.component.DaggerCommonConponent;
import com.callanex.palmsurvey.dragger.module.PresenterModule;
import com.callanex.palmsurvey.interfaces.IView;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.present.activity.CommonQuestionActivityPresenter;
import com.callanex.palmsurvey.present.activity.DuiHuanMessageActivityPresenter;
import com.callanex.palmsurvey.present.activity.DuiHuanProductDetailActivityPresenter;
import com.callanex.palmsurvey.present.activity.FanKuiActivityPresenter;
import com.callanex.palmsurvey.present.activity.GongGaoActivityPresenter;
import com.callanex.palmsurvey.present.activity.GongGaoDetailActivityPresenter;
import com.callanex.palmsurvey.present.activity.IdentyActivityPresenter;
import com.callanex.palmsurvey.present.activity.InviteFriendActivityPresenter;
import com.callanex.palmsurvey.present.activity.JiFenDuiHuanActivityPresenter;
import com.callanex.palmsurvey.present.activity.JiFeng_ListPresenter;
import com.callanex.palmsurvey.present.activity.LoginActivityPresenter;
import com.callanex.palmsurvey.present.activity.ModifyNameActivityPresenter;
import com.callanex.palmsurvey.present.activity.PersionWenQuanActivityPresenter;
import com.callanex.palmsurvey.present.activity.RegisterActivityPresenter;
import com.callanex.palmsurvey.present.activity.ResetPassWordActivityPresenter;
import com.callanex.palmsurvey.present.activity.VersionPresenter;
import com.callanex.palmsurvey.ui.customview.LoadingDialog;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements IView {

    /**
     * Looked up inside initToolBar, not in onCreate, so both stay null until a subclass calls
     * initToolBar with a non-null toolbar.
     */
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    /**
     * Created once in onCreate before injection, reused by showDialog and hideDialog, and
     * dismissed in onDestroy; a call to showDialog before onCreate has run would hit null.
     */
    protected Dialog mProgressDialog;
    /**
     * Opened in onCreate; the null checks in getAccountId and getUserInfo cover calls made before
     * that.
     */
    private UserInfoDao userInfoDao;

    /**
     * Set together with the fifteen presenters below from one Provider each by
     * BaseActivity_MembersInjector.injectMembers; every subclass carries all of them, whichever
     * ones its screen uses.
     */
    @Inject
    protected IdentyActivityPresenter identyActivityPresenter;
    @Inject
    protected PersionWenQuanActivityPresenter persionWenQuanActivityPresenter;
    @Inject
    protected ModifyNameActivityPresenter modifyNameActivityPresenter;
    @Inject
    protected InviteFriendActivityPresenter inviteFriendActivityPresenter;
    @Inject
    protected DuiHuanMessageActivityPresenter duiHuanMessageActivityPresenter;
    @Inject
    protected FanKuiActivityPresenter fanKuiActivityPresenter;

    @Inject
    protected JiFenDuiHuanActivityPresenter jiFenDuiHuanActivityPresenter;
    @Inject
    protected CommonQuestionActivityPresenter commonQuestionActivityPresenter;
    @Inject
    protected DuiHuanProductDetailActivityPresenter duiHuanProductDetailActivityPresenter;
    @Inject
    protected GongGaoDetailActivityPresenter gongGaoDetailActivityPresenter;
    @Inject
    protected GongGaoActivityPresenter gongGaoActivityPresenter;

    @Inject
    protected LoginActivityPresenter loginActivityPresenter;
    @Inject
    protected RegisterActivityPresenter registerActivityPresenter;
    @Inject
    protected ResetPassWordActivityPresenter resetPassWordActivityPresenter;
    @Inject
    protected JiFeng_ListPresenter jiFeng_ListPresenter;
    @Inject
    protected VersionPresenter versionPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = LoadingDialog.createLoadingDialog(this);
        // The component is given this activity after the dialog exists and before the permission
        // request, so the @Inject fields can be set during super.onCreate.
        DaggerCommonConponent.builder().presenterModule(new PresenterModule(this)).build().in(this);
        userInfoDao = new UserInfoDao(this);
        // All four permissions are checked as one group; if any one is missing, the whole array is
        // requested again, including those already granted.
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_CONTACTS};
        performCodeWithPermission("授权权限", permissions);

    }

    /**
     * Does nothing for a null or empty array, or below Android 6.0 (API 23), where runtime
     * requests do not apply; otherwise it requests only when at least one permission is missing.
     */
    public void performCodeWithPermission(String permissionDes, String... permissions) {
        if (permissions == null || permissions.length == 0)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermissionGranted(permissions)) { // 申请授权
                requestPermission(permissionDes, permissionRequestCode, permissions);
            }
        }
    }

    /**
     * Stops at the first permission not granted; for example, storage granted and camera denied
     * gives false after two checks, and an empty array gives true.
     */
    private boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * If any permission wants a rationale, a dialog showing permissionDes appears first, and the
     * request is sent only when its positive button is pressed; closing the dialog another way
     * sends no request. Otherwise the request goes out at once.
     */
    private void requestPermission(String permissionDes, final int requestCode, final String[] permissions) {
        if (shouldShowRequestPermissionRationale(permissions)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(permissionDes)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * Overloads the framework's single-String method with an array version; it returns true as
     * soon as one permission needs a rationale.
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        boolean flag = false;
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Code 88 goes with every request made from this class, so a subclass handling permission
     * results can match on it. As an instance field initialiser it is set at construction, before
     * onCreate reads it.
     */
    private int permissionRequestCode = 88;


    /**
     * Looks up R.id.toolbar_title and R.id.toolbar_subtitle in the content view, so a layout
     * holding both must already be set; a missing id gives a null TextView and a crash at setText.
     * The subtitle acts as the right-hand button when a listener is given. Up is always enabled,
     * the back icon is set only when arrow_back is true, and a navigation click calls
     * onBackPressed in either case.
     */
    protected void initToolBar(Toolbar toolbar, String title, boolean arrow_back, String subtitle, final RightButtonClickListen rightButtonClickListen) {
        if (null != toolbar) {
            toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
            toolbarSubtitle = (TextView) findViewById(R.id.toolbar_subtitle);
            toolbarTitle.setText(title);
            toolbarSubtitle.setText(subtitle);
            if (rightButtonClickListen != null) {
                toolbarSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightButtonClickListen.click();
                    }
                });
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (arrow_back) {
                toolbar.setNavigationIcon(R.drawable.fanhui);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Hides first so a dialog that is already showing is reset rather than stacked; the same
     * dialog instance is reused every time.
     */
    public void showDialog() {
        hideDialog();
        mProgressDialog.show();
    }

    /**
     * hide keeps the dialog for reuse; it is finally dismissed only in onDestroy.
     */
    public void hideDialog() {
        mProgressDialog.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialog.dismiss();
    }

    /**
     * Reads all stored users and takes the first one. It returns null when the DAO is missing,
     * when the list is null or empty, when the first entry is null, or when that entry's account
     * id is null or empty.
     */
    protected String getAccountId() {
        String id = null;
        if (userInfoDao != null) {
            List<UserInfo> listAll = userInfoDao.listAll();
            if (listAll != null && listAll.size() > 0) {
                UserInfo userInfo = listAll.get(0);
                if (userInfo != null) {
                    id = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(id)) {
                        return id;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getAccountId, but it returns the first record whole without checking its
     * account id.
     */
    protected UserInfo getUserInfo() {
        UserInfo userInfo;
        if (userInfoDao != null) {
            List<UserInfo> listAll = userInfoDao.listAll();
            if (listAll != null && listAll.size() > 0) {
                userInfo = listAll.get(0);
                if (userInfo != null) {
                    return userInfo;
                }
            }
        }
        return null;
    }

}
