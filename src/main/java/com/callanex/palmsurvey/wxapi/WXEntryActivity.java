/*
 * Takes all its WeChat callback handling from Umeng's WXCallbackActivity, unchanged.
 */
package com.callanex.palmsurvey.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
