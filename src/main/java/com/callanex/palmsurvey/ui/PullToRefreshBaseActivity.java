/*
 * Base activity that links pull-to-refresh list and scroll views to page-numbered loading. A
 * subclass implements pullDownToRefresh and pullUpToRefresh, then calls initListView or
 * initScrollView with the total page count. The listeners those methods register move the shared
 * currentPage field and pass it to the two hooks. Pulling down resets to page 1. Pulling up moves
 * forward one page until allCount is reached, then switches the footer labels to the
 * reached-the-bottom text. Each spinner is stopped by a delayed Handler post, not by the load
 * finishing. Because new Handler() binds to the calling thread's Looper, these methods must be
 * called on the main thread.
 */
package com.callanex.palmsurvey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.palmsurvey.interfaces.IView;

/**
 * Description :基础下拉刷新
 */


public abstract class PullToRefreshBaseActivity extends BaseActivity implements IView {
    /**
     * One-based page number. It is shared by every listener either init method registers, so both
     * views in one activity would move the same counter.
     */
    protected int currentPage = 1;
    protected int pageSize = 10;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Always called with 1, after currentPage has been reset. The subclass should reload from the
     * first page.
     */
    protected abstract void pullDownToRefresh(int currentPage);

    /**
     * Receives the page number after the increment, so its value is between 2 and allCount.
     */
    protected abstract void pullUpToRefresh(int currentPage);

    /**
     * allCount is the total number of pages, and the listener captures it, so a new total needs
     * this method called again. Example with allCount 3, starting on page 1: the first pull up
     * loads page 2 with the loading labels, the second loads page 3 and shows the bottom labels,
     * and any later pull only stops the spinner.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        if (scorllview!=null) {

            // Covers a first page that is also the last one, for example allCount 1. The bottom
            // labels are posted, so they are applied after this call returns rather than during
            // it.
            if (currentPage==allCount){
                currentPage=allCount;
               new Handler().post(new Runnable() {
                   @Override
                   public void run() {
                       ILoadingLayout endLabels = scorllview
                               .getLoadingLayoutProxy(false, true);
                       endLabels.setLoadingDrawable(null);
                       endLabels.setRefreshingLabel("已经到底");
                       endLabels.setPullLabel("已经到底");
                       endLabels.setReleaseLabel("已经到底");
                   }
               });

            }

            // BOTH turns on pulling from the top, which refreshes, and from the bottom, which
            // loads more.
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);

            // 为ScrollView控件设置事件监听
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                // 下拉时(刷新时),更新操作
                @Override
                public void onPullDownToRefresh(
                        PullToRefreshBase<ScrollView> refreshView) {
                    // Puts the load-more labels back, undoing any bottom text shown earlier,
                    // before the first page is reloaded.
                    currentPage = 1;
                    ILoadingLayout endLabels = scorllview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // The spinner stops after a fixed 1000 ms, whether or not pullDownToRefresh
                    // has finished loading.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            scorllview.onRefreshComplete();// 重置下拉进度条
                        }
                    }, 1000);
                }

                // 上啦时(加载更多)，更新操作
                @Override
                public void onPullUpToRefresh(
                        PullToRefreshBase<ScrollView> refreshView) {
                    // Moves forward only while pages remain. The hook runs synchronously below,
                    // before either delayed post fires.
                    if (currentPage < allCount) {
                        currentPage++;
                        final ILoadingLayout endLabels = scorllview
                                .getLoadingLayoutProxy(false, true);
                        // When the page just reached is the last one, the spinner stops after 100
                        // ms and the footer switches to the bottom text in the same step.
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    scorllview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();// 重置下拉进度条

                                }
                            }, 1000);

                        }
                        // Runs after the spinner stop has been scheduled, so a slow hook still
                        // sees the spinner stop on the fixed delay.
                        pullUpToRefresh(currentPage);
                    } else {
                        if (currentPage>=allCount) {
                            // Keeps the page at 1 or higher even when allCount is 0 or less. For
                            // example, allCount 0 with currentPage 1 gives max(0, 1) = 1, and no
                            // hook is called.
                            currentPage = Math.max(allCount, 1);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    scorllview.onRefreshComplete();


                                }
                            }, 100);
                        }

                    }
                }

            });
        }
    }



    /**
     * Same paging and label flow as initScrollView, written for a PullToRefreshListView. Here the
     * first bottom-label check runs before the null test on the view.
     */
    protected void initListView(final PullToRefreshListView listview, final int allCount) {

        if (currentPage==allCount){
            currentPage=allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });

        }
        if (listview != null) {
            // Enables both pull directions, so the header refreshes and the footer loads more.
            listview.setMode(PullToRefreshBase.Mode.BOTH);

            // 为ListView控件设置事件监听
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                // 下拉时(刷新时),更新操作
                @Override
                public void onPullDownToRefresh(
                        PullToRefreshBase<ListView> refreshView) {
                    // Resets to the first page and restores the footer labels before calling the
                    // hook with 1.
                    currentPage = 1;
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            listview.onRefreshComplete();// 重置下拉进度条
                        }
                    }, 1000);
                }

                // 上啦时(加载更多)，更新操作
                @Override
                public void onPullUpToRefresh(
                        PullToRefreshBase<ListView> refreshView) {
                    // Moves forward at most one page per pull. The last page gets the 100 ms
                    // bottom-label post, and earlier pages get the 1000 ms spinner stop.
                    if (currentPage < allCount) {
                        currentPage++;
                        final ILoadingLayout endLabels = listview
                                .getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    listview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    listview.onRefreshComplete();// 重置下拉进度条
                                }
                            }, 1000);

                        }
                        pullUpToRefresh(currentPage);
                    } else {
                        if (currentPage>=allCount) {
                            // Once the last page is reached, further pulls keep the counter at
                            // allCount, or at 1 if allCount is below 1. They only stop the spinner
                            // after 100 ms.
                            currentPage = Math.max(allCount, 1);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    listview.onRefreshComplete();


                                }
                            }, 100);
                        }

                    }
                }

            });
        }
    }

}
