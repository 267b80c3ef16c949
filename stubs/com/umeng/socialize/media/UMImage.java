// Stand-in for the Umeng share SDK, which no registry serves: an image (here an app resource)
// attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    @Override
    public String toString() {
        return "resource 0x" + Integer.toHexString(mResId);
    }
}
