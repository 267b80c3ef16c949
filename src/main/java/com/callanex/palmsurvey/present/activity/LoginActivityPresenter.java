/*
 * Sends the requests behind a login screen: a pre-login lookup, phone login, third-party login and
 * an avatar update. Each method fills a TreeMap and calls the matching responseInfoAPI method,
 * then enqueues the call. Most optional values are left out when they are empty strings or -1. The
 * reply to loginBefore goes to LoginBeforeCall; the other three methods use Callbackimp and also
 * show the dialog.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class LoginActivityPresenter extends BasePresenter {
    public LoginActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    /**
     * Sends only the fixed company_id value, and it is the one request in this class that shows no
     * dialog.
     */
    public void loginBefore() {
        String company_id = "CP2017092101";
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("company_id", company_id);
        Call<ResponseInfo> call = responseInfoAPI.loginbefroe(
                paramsMap);
        call.enqueue(new LoginBeforeCall());

    }

    public void login(String mobile, String password, String OpenID, int TypeID, String DeviceID, String PhoneInfo) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        if (!TextUtils.isEmpty(password)) paramsMap.put("Password", password);
        // AuroraID is always sent. It holds the JPush registration ID when there is one and an
        // empty string otherwise, so the key is never missing.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(baseActivity))) {
            paramsMap.put("AuroraID", JPushInterface.getRegistrationID(baseActivity));
        } else {
            paramsMap.put("AuroraID", "");
        }
        if (!TextUtils.isEmpty(OpenID)) paramsMap.put("OpenID", OpenID);
        // -1 means no TypeID. For example, TypeID = -1 leaves the key out, while 0 or 2 is sent.
        if (TypeID != -1) paramsMap.put("TypeID", TypeID);
        if (!TextUtils.isEmpty(DeviceID)) paramsMap.put("DeviceID", DeviceID);
        if (!TextUtils.isEmpty(PhoneInfo)) paramsMap.put("PhoneInfo", PhoneInfo);

        Call<ResponseInfo> call = responseInfoAPI.login(
                paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }


    public void thirdLogin(String ThirdID, String TypeID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        if (!TextUtils.isEmpty(ThirdID)) paramsMap.put("ThirdID", ThirdID);
        // TypeID is parsed only for this check, so null or non-numeric text throws
        // NumberFormatException before any request is sent. When the check passes, the original
        // string goes into the map, not the parsed number.
        if (Integer.valueOf(TypeID) != -1) paramsMap.put("TypeID", TypeID);
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(baseActivity))) {
            paramsMap.put("AuroraID", JPushInterface.getRegistrationID(baseActivity));
        } else {
            paramsMap.put("AuroraID", "");
        }
        Call<ResponseInfo> call = responseInfoAPI.thirdLogin(
                paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();

    }

    /**
     * An empty ID or AvatarURL is left out of the map rather than sent as an empty value.
     */
    public void setavatarurl(String ID, String AvatarURL) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        if (!TextUtils.isEmpty(ID)) paramsMap.put("ID", ID);
        if (!TextUtils.isEmpty(AvatarURL)) paramsMap.put("AvatarURL", AvatarURL);
        Call<ResponseInfo> call = responseInfoAPI.setavatarurl(
                paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }

}
