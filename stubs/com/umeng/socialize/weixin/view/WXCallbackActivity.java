// Stand-in for the Umeng share SDK, which no registry serves: the screen WeChat opens to hand a
// sign-in or share result back to the app. The stand-in never hands anything to WeChat, so there
// is nothing to receive: the screen closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
