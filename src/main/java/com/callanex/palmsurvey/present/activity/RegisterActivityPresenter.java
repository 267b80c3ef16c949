/*
 * Sends the registration request and the verification-code request used during sign-up. register
 * always puts every key it builds, using an empty string or 0 where a value is missing. It then
 * enqueues the call with Callbackimp and shows the dialog. sendCode does the same with only the
 * phone and a category.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class RegisterActivityPresenter extends BasePresenter {
    public RegisterActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    public void register(String mobile, String password, String ValidationCode, String AvatarURL, String OpenID, int TypeID, String DeviceID, String PhoneInfo) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        paramsMap.put("Password", password);
        // ConfirmPassword is filled from the same argument as Password, so the two always match in
        // the request. Any confirmation check has to happen before this call.
        paramsMap.put("ConfirmPassword", password);
        paramsMap.put("ValidationCode", ValidationCode);
        // IsAgreed is always 1; no argument of this method controls it.
        paramsMap.put("IsAgreed", 1);
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(baseActivity))) {
            paramsMap.put("AuroraID", JPushInterface.getRegistrationID(baseActivity));
        } else {
            paramsMap.put("AuroraID", "");
        }
        // Unlike login, missing optional values are sent as empty strings instead of being left
        // out. For example, AvatarURL = null becomes "AvatarURL" = "" in the map.
        if (TextUtils.isEmpty(AvatarURL)) {
            paramsMap.put("AvatarURL", "");
        } else {
            paramsMap.put("AvatarURL", AvatarURL);
        }
        // Both branches leave TypeID in the map. A value of 0 is sent as 0; any other value is
        // logged at error level first and then sent unchanged.
        if (TypeID != 0) {
            Log.e("=============", TypeID + "");
            paramsMap.put("TypeID", TypeID);
        } else {
            paramsMap.put("TypeID", 0);
        }
        if (TextUtils.isEmpty(OpenID)) {
            paramsMap.put("OpenID", "");
        } else {
            paramsMap.put("OpenID", OpenID);
        }
        if (TextUtils.isEmpty(DeviceID)) {
            paramsMap.put("DeviceID", "");
        } else {
            paramsMap.put("DeviceID", DeviceID);
        }
        if (TextUtils.isEmpty(PhoneInfo)) {
            paramsMap.put("PhoneInfo", "");
        } else {
            paramsMap.put("PhoneInfo", PhoneInfo);
        }
        Call<ResponseInfo> call = responseInfoAPI.register(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Builds the same Phone and CategoryID map, and calls the same verificationCode endpoint, as
     * sendCode in ResetPassWordActivityPresenter.
     */
    public void sendCode(String mobile, int CategoryID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        paramsMap.put("CategoryID", CategoryID);
        Call<ResponseInfo> call = responseInfoAPI.verificationCode(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }


}
