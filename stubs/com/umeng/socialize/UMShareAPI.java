// Stand-in for the Umeng share SDK, which no registry serves (and which needs the platforms' apps
// and servers): sign-in and profile requests answer at once with a stand-in account of that
// platform on this device. Its uid is derived from the platform and the device's id, so it is the
// same on every call. Like a real account it has a name and an avatar URL (on the platform's host).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new UMShareAPI(app != null ? app : context);
        }
        return sInstance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_AUTHORIZE, account(platform));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_GET_PROFILE, account(platform));
    }

    /**
     * The stand-in opens no platform sign-in screen, so no result is ever waiting here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Drops this instance and the context it holds; the next get makes a new one.
     */
    public void release() {
        synchronized (UMShareAPI.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private Map<String, String> account(SHARE_MEDIA platform) {
        String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uid = UUID.nameUUIDFromBytes((platform.name() + ":" + device).getBytes())
                .toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", platform.name() + "用户" + uid.substring(0, 4));
        data.put("gender", "");
        data.put("iconurl", "https://" + platform.name().toLowerCase() + ".example/avatar/" + uid + ".png");
        return data;
    }
}
