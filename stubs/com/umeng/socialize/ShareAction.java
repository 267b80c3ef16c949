// Stand-in for the Umeng share SDK, which no registry serves (and which needs the platforms' apps
// and servers): share() logs what would be shared and reports success to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static final String TAG = "ShareAction";

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private Object mContent;

    /**
     * The stand-in opens no platform screen, so it keeps no activity.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mContent = web;
        return this;
    }

    public ShareAction withText(String text) {
        mContent = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        Log.i(TAG, "shared to " + mPlatform + ": " + mContent);
        if (mListener != null) {
            mListener.onResult(mPlatform);
        }
    }
}
