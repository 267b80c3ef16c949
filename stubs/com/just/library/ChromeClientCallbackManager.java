// Stand-in for the AgentWeb library, which no registry serves: the callbacks that AgentWeb passes
// on from its WebView's chrome client.
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
