/*
 * Fetches one page of a user's past surveys: the user ID, page index and page size go as form
 * fields ID, CurrentPageIndex and PageSize, the call is queued asynchronously, and then the base
 * presenter's dialog is shown.
 */
package com.callanex.palmsurvey.present.fragment;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class HistoryFragmentPresent extends BaseFragmentPresenter {

    public HistoryFragmentPresent(BaseFragment fragment) {
        super(fragment);
    }

    public void historySurveyList(String ID, int CurrentPageIndex, int PageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("CurrentPageIndex", CurrentPageIndex);
        treeMap.put("PageSize", PageSize);
        Call<ResponseInfo> call = responseInfoAPI.historySurveyList(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
