/*
 * Requests one page of the news list. The page index and page size pass through a parameter map to
 * responseInfoAPI.getNewsList, and the call is enqueued with a Callbackimp before showDialog is
 * called.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 公告acitvity presenter
 */
public class GongGaoActivityPresenter extends BasePresenter {

    public GongGaoActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getNewsList(int CurrentPageIndex,int PageSize){
        // A TreeMap keeps its keys in String order, so CurrentPageIndex always precedes PageSize,
        // whatever order the puts are in.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("CurrentPageIndex", CurrentPageIndex);
        treeMap.put("PageSize", PageSize);
        Call<ResponseInfo> call = responseInfoAPI.getNewsList(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
