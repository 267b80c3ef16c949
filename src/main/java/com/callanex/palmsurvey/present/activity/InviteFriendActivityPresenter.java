/*
 * Requests the invitation data for one user ID. The ID goes into a single-entry parameter map for
 * responseInfoAPI.getMyInvitation, and the call is enqueued with a new Callbackimp before
 * showDialog is called.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 邀请好友presenter
 */
public class InviteFriendActivityPresenter extends BasePresenter {

    public InviteFriendActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getMyInvitation(String ID) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The ID is put as given, with no check for null or empty text.
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getMyInvitation(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
