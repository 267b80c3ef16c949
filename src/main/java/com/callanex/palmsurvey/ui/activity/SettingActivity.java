/*
 * Settings screen with a push-notification toggle, the installed version label, an about link and
 * a version check. onCreate inflates the layout and injects the views, which must come before the
 * toolbar set-up and listener wiring that read those fields. Tapping the version row asks
 * versionPresenter for version data. success handles a finished request keyed by its URL,
 * comparing the server version with the installed one to either start an update or show an
 * up-to-date toast. failed does nothing, so a failed check shows no message.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.VersionResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.BaseUtils;
import com.callanex.palmsurvey.utils.UpdateManager;

public class SettingActivity extends BaseActivity {
    @InjectView(R.id.about_us_ry)
    LinearLayout about_us_ry;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.open_judgment_sbtn)
    ToggleButton open_judgment;
    @InjectView(R.id.version_tv)
    TextView version_tv;
    Intent intent;
    @InjectView(R.id.version_chack)
    LinearLayout version_chack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stting_center);
        ButterKnife.inject(this);
        initToolBar(toolbar, "系统设置", true, "", null);

        // The toggle's state is not set here, so this listener runs only on a change. Switching on
        // starts the push service with init, and switching off calls stopPush; both calls use the
        // application context.
        open_judgment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("====", "打开");
                    //开启极光推送
                    JPushInterface.init(getApplicationContext());
                } else {
                    //关闭极光推送
                    Log.e("====", "关闭");
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
        // Shows the installed version name with a prefix, so 1.2 becomes "V 1.2".
        version_tv.setText("V "+BaseUtils.getVersionName(this));
    }

    @OnClick(R.id.about_us_ry)
    void getabout_us_ry(){
        intent=new Intent(this, About_UsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.version_chack)
    void getversion_chack(){
        versionPresenter.getVersionData();
    }
    @Override
    public void success(Object o, String url) {
        // Only the version endpoint is handled; a reply for any other URL falls through with no
        // effect.
        switch (url){
            case "https://www.palmsurvey.example/api/v1/version/get":
                // The untyped reply is written to JSON and read back as VersionResponse to get
                // typed fields. getData() must not be null here, or the next line throws.
                String version=new Gson().toJson(o);
                VersionResponse versionResponse=new Gson().fromJson(version,VersionResponse.class);
                String versionname= versionResponse.getData().getNumber();
                String versionurl= versionResponse.getData().getDownloadURL();
                Log.e("=====",versionname+"-----------"+versionurl);
                // Versions compare part by part as whole numbers. Installed "1.9" against server
                // "1.10" gives 9 < 10 and starts the update; an equal or lower server version shows
                // the up-to-date toast.
                if(compareVersion(BaseUtils.getVersionName(this),versionname)<0){
                    UpdateManager updateManager=new UpdateManager(this,null,versionurl);
                    updateManager.checkUpdateInfo();
                }else{
                    Toast.makeText(this,"当前版本已经是最新",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Compares dotted version names part by part, a missing part counting as 0: negative when a is
     * older than b.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A part that is not a whole number, such as the "1-beta" in "1.1-beta", makes
            // Integer.valueOf throw NumberFormatException out of success. For example, "1.2"
            // against "1.2.0" pads the first with 0 and returns 0.
            int d = Integer.valueOf(i < x.length ? x[i] : "0") - Integer.valueOf(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    @Override
    public void failed(String msg) {

    }
}
