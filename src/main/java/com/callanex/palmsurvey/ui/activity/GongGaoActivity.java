/*
 * Shows a paged, pull-to-refresh list of notices and opens a notice's detail screen when a row is
 * tapped. onCreate binds the views, attaches the adapter and requests the current page. Both pull
 * directions store the page they are given and request it again. Each reply reaches success, which
 * parses it, saves how many notices have been listed so far, and either replaces the adapter's
 * rows on page 1 or appends them on later pages. gonggaoResponse keeps only the latest page, while
 * the adapter keeps every row shown.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.GongGaoResponse;
import com.callanex.palmsurvey.ui.PullToRefreshBaseActivity;
import com.callanex.palmsurvey.ui.adapter.GongGaoAdapter;

import java.util.List;

/**
 * 公告
 */

public class GongGaoActivity extends PullToRefreshBaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.listview)
    PullToRefreshListView listview;
    @InjectView(R.id.nodata)
    LinearLayout nodata;


    /**
     * Row count of the latest page. It stays -1 until a reply has been parsed.
     */
    private int records = -1;
    private GongGaoAdapter gongGaoAdapter = null;
    /**
     * Holds only the latest page response.
     */
    private GongGaoResponse gonggaoResponse = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggao);
        ButterKnife.inject(this);
        initToolBar(toolbar, "公告", true, "", null);
        gongGaoAdapter = new GongGaoAdapter(this);
        listview.setAdapter(gongGaoAdapter);
        listview.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until a first page has been parsed. After that, the row is read
                // from the adapter, not from gonggaoResponse.
                if (gonggaoResponse != null) {
                    Intent intent = new Intent(GongGaoActivity.this, GongGaoDetailActivity.class);
                    // the list view's first positions are taken by its header views (the refresh header)
                    intent.putExtra("id",gongGaoAdapter.getDataSet().get(position-listview.getRefreshableView().getHeaderViewsCount()).getID());
                    startActivity(intent);
                }
            }
        });
        // The rows appear only later, when the reply reaches success.
        gongGaoActivityPresenter.getNewsList(currentPage, pageSize);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The page is stored before the request because success reads currentPage to choose
        // between replacing and appending.
        this.currentPage = currentPage;
        gongGaoActivityPresenter.getNewsList(currentPage, pageSize);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        gongGaoActivityPresenter.getNewsList(currentPage, pageSize);

    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/news/getnewslist": {
                // The untyped result is written back to JSON and read again as the typed response,
                // so its fields are matched by name.
                gonggaoResponse = new Gson().fromJson(new Gson().toJson(o), GongGaoResponse.class);
                if (gonggaoResponse != null) {
                    records = gonggaoResponse.getData().size();
                    // The number of notices listed up to this page is saved as read under
                    // "gonggao_num"; the home screen compares it with getnewscnt.
                    SharedPreferences temp = getSharedPreferences("temp", MODE_PRIVATE);
                    SharedPreferences.Editor edit = temp.edit();
                    // For example, page 3 with a pageSize of 10 and 4 records stores (3 - 1) * 10
                    // + 4 = 24.
                    edit.putInt("gonggao_num",(currentPage - 1) * pageSize + records);
                    edit.commit();
                    List<GongGaoResponse.DataBean> data = gonggaoResponse.getData();
                    // An empty page shows a toast and breaks out before initListView, so the
                    // adapter and the list keep what they had. The count above is still saved.
                    if (records == 0) {
                        Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The server-reported total goes to initListView before the rows change.
                    initListView(listview, gonggaoResponse.getRecords());
                    // Page 1 replaces all rows, as after a pull-down. Any later page is added at
                    // the end.
                    if (currentPage == 1) {
                        gongGaoAdapter.refreshAdapter(data);
                    } else {
                        gongGaoAdapter.appendData(data);
                    }
                }
                break;
            }
        }
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void failed(String msg) {

    }
}
