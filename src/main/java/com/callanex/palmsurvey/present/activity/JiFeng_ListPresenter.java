/*
 * Requests one page of a user's point history: the ID and paging values go into a sorted parameter
 * map, which is sent asynchronously through the inherited responseInfoAPI, while the dialog shows
 * and Callbackimp takes the reply.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class JiFeng_ListPresenter extends BasePresenter {
    public JiFeng_ListPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getHistoryPointList(String ID,int CurrentPageIndex,int PageSize) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ID", ID);
        paramsMap.put("CurrentPageIndex", CurrentPageIndex);
        paramsMap.put("PageSize", PageSize);
        Call<ResponseInfo> call = responseInfoAPI.gethistorypointlist(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
