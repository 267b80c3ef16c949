/*
 * Shows the paged list of exchangeable gifts in a pull-to-refresh grid and opens a gift's detail
 * screen on tap. Every load calls the inherited presenter's giftsList with the shared currentPage
 * and pageSize. success parses the gift list reply, replaces the adapter's data for page 1 and
 * appends later pages. View creation, a LoginEvent and notifData all reload from page 1, while
 * pulls load the page they are given.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.CurrentDuiHuanListResponse;
import com.callanex.palmsurvey.ui.PullToRefreshBaseFragment;
import com.callanex.palmsurvey.ui.activity.DuiHuanpRroductDetailActivity;
import com.callanex.palmsurvey.ui.adapter.DuiHuanProductAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换商品的fragment
 */
public class DuiHuanProductFragment extends PullToRefreshBaseFragment {
    @InjectView(R.id.gridview)
    PullToRefreshGridView gridview;
    @InjectView(R.id.nodata)
    LinearLayout nodata;

    private LoginEvent event = null;//存储event
    private int isLogin = -1;//用来标记是否已经登录


    private UserInfoDao userInfoDao = null;

    private DuiHuanProductAdapter duiHuanProductAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.duihuan_product_list, null);
        // Injection must come first, because gridview and nodata are null until it runs.
        ButterKnife.inject(this, inflate);
        // The DAO has to exist before switchLoginStateFromDataBase runs, since that method does
        // nothing while the DAO is null.
        userInfoDao = new UserInfoDao(getActivity());
        currentPage = 1;
        switchLoginStateFromDataBase();
        duiHuanProductAdapter = new DuiHuanProductAdapter(getActivity());
        gridview.setAdapter(duiHuanProductAdapter);
        // The nodata layout is shown in place of the grid whenever the adapter holds no items.
        gridview.getRefreshableView().setEmptyView(nodata);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DuiHuanpRroductDetailActivity.class);
                // The tapped position indexes the adapter's current data set, and that gift's id
                // goes to the detail screen as the product_id extra.
                intent.putExtra("product_id", duiHuanProductAdapter.getDataSet().get(position).getId() );
                startActivity(intent);
            }
        });

        return inflate;
    }

    @Override
    public void success(Object o, String url) {
        // Replies for any other URL fall through the switch and are ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/gifts/giftslist":
                // Serializing the untyped result back to JSON and parsing it again turns it into a
                // typed CurrentDuiHuanListResponse.
                CurrentDuiHuanListResponse currentDuiHuanResponse = new Gson().fromJson(new Gson().toJson(o),
                        CurrentDuiHuanListResponse.class);
                if (currentDuiHuanResponse != null) {
                    int records = currentDuiHuanResponse.getRecords();
                    List<CurrentDuiHuanListResponse.DataBean> data = currentDuiHuanResponse.getData();
                    initGridView(gridview, records);
                    // currentPage is read when the reply arrives. A value of 1 replaces the
                    // adapter's data, so a pull-down drops older pages, and 2 or later is appended
                    // after what is shown.
                    if (currentPage == 1) {
                        duiHuanProductAdapter.refreshAdapter(data);
                    } else {
                        duiHuanProductAdapter.appendData(data);
                    }
                }
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting clears the injected views, so gridview and nodata stay null until the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    //界面的显示都交给onMessageEvent来控制
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        this.event = event;
        switchLoginStateFromEvent(event);
    }

    private void unLoginShow() {

    }

    private void loginShow() {


    }

    /**
     * 数据库中用户数据切换登录状态 此时还没有event
     */

    private void switchLoginStateFromDataBase() {
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {
                    currentPage=1;
                    duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);

                } else {

                    currentPage=1;
                    duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);
                }

            } else {
                currentPage=1;
                duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);

            }
        }

    }

    /**
     * 事件的切换登录状态
     */
    private void switchLoginStateFromEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.getIsLogin() == 1) {
                isLogin = loginEvent.getIsLogin();
                currentPage=1;
                duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);

            } else {
                currentPage=1;
                duiHuanProductFragmentPresent.giftsList(currentPage, pageSize);

            }
        }
    }

    public void notifData() {
        switchLoginStateFromDataBase();
    }
}
