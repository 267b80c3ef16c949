/*
 * Builds request parameters for two POST endpoints, the survey list and the home data, each keyed
 * by a user ID under the field name ID, and hands them to the inherited API client; replies come
 * back later through the base presenter's Callbackimp, since enqueue returns at once.
 */
package com.callanex.palmsurvey.present.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class CurrentFragmentPresent extends BaseFragmentPresenter {
    public CurrentFragmentPresent(BaseFragment fragment) {
        super(fragment);
    }

    public void surveyList(String ID) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.surveyList(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getHome(String id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // A null or empty id never reaches the server: a short toast asks for a user id, and no
        // call is made and no dialog shown.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(fragment.getContext(), "请传入userid", Toast.LENGTH_SHORT).show();
        } else {
            treeMap.put("ID", id);
            Call<ResponseInfo> call = responseInfoAPI.getHome(treeMap);
            call.enqueue(new Callbackimp());
            showDialog();
        }
    }
}
