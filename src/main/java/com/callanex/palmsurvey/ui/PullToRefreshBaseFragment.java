/*
 * Connects a pull-to-refresh scroll, list or grid view to page-based loading for a subclass.
 * Pulling down resets paging to page 1 and calls pullDownToRefresh. Pulling up advances one page
 * and calls pullUpToRefresh until allCount is reached. The three init methods share the
 * currentPage field, and each captures allCount in the listener it installs, so a new count takes
 * effect only when an init method is called again. At the last page the footer labels switch to
 * end-of-list text and lose their loading drawable. Refresh indicators are closed by fixed-delay
 * Handler posts, not by the subclass finishing its load.
 */
package com.callanex.palmsurvey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.palmsurvey.interfaces.IView;

/**
 * <p> 刷新Fragment
 */
public abstract class PullToRefreshBaseFragment extends BaseFragment implements IView {
    /**
     * One-based page index shared by every listener the init methods install; pull-down resets it
     * to 1, and each accepted pull-up raises it by one, up to allCount.
     */
    protected int currentPage = 1;
    protected int pageSize = 10;
    protected boolean isViewShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A null view is ignored. If the page already equals allCount (for example a one-page result
     * with allCount 1 and currentPage 1), the footer shows end text straight away, before any
     * pull.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        if (scorllview != null) {
            if (currentPage == allCount) {
                currentPage = allCount;
                // Posted to the current thread's looper, so the labels change after the current
                // message finishes rather than during this call.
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
            // BOTH enables pulling down at the top and pulling up at the bottom, which the two
            // callbacks below rely on.
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Pull-down always restarts paging. The footer labels are reset to loading
                    // text because reaching allCount earlier may have replaced them with end text.
                    currentPage = 1;
                    ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");

                    // The subclass is asked for page 1, and the indicator closes after a fixed
                    // 1000 ms however long the load takes.
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scorllview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Example: with allCount 3 and currentPage 2, the page becomes 3, the footer
                    // switches to end text after 100 ms, and pullUpToRefresh(3) is called. If
                    // currentPage is already past allCount (for example allCount 0), the last
                    // branch only closes the indicator.
                    if (currentPage < allCount) {
                        // Raised before the load, so the subclass receives the page it must fetch.
                        currentPage++;
                        final ILoadingLayout endLabels = scorllview
                                .getLoadingLayoutProxy(false, true);
                        // Last page reached: one runnable closes the indicator after 100 ms and
                        // swaps in the end labels, so later pulls show end text.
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
                            // A middle page keeps the loading labels, and its indicator closes
                            // after 1000 ms.
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 1000);
                        }
                        // Runs in both branches, after the label changes are set or scheduled,
                        // with the new page number.
                        pullUpToRefresh(currentPage);
                    } else if (currentPage >= allCount) {
                        // Clamps the page into 1..allCount without requesting a load. For example,
                        // currentPage 5 with allCount 3 becomes 3, and allCount 0 gives 1.
                        currentPage = Math.max(allCount, 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            });
        }
    }

    /**
     * Same paging rules as initScrollView, applied to a list view. Here the end-label post runs
     * only when the view exists and the page already equals allCount.
     */
    protected void initListView(final PullToRefreshListView listView, final int allCount) {
        if (listView != null && currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        if (listView != null) {
            // Both directions are enabled so the list can be refreshed from the top and extended
            // from the bottom.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Resetting to 1 here means the next pull-up asks for page 2.
                    currentPage = 1;
                    ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    // The indicator closes 1000 ms after this call, not when the subclass
                    // finishes.
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pulls at or past allCount take the last branch, which closes the indicator
                    // and requests nothing.
                    if (currentPage < allCount) {
                        currentPage++;
                        final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                        // With allCount 4, a pull-up from page 3 lands here: page 4 is requested,
                        // and 100 ms later the footer shows end text.
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.onRefreshComplete();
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
                                    listView.onRefreshComplete();
                                }
                            }, 1000);
                        }
                        pullUpToRefresh(currentPage);
                    } else if (currentPage >= allCount) {
                        // Keeps the page between 1 and allCount, so a later pull-down or re-init
                        // starts from a valid value.
                        currentPage = Math.max(allCount, 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            });
        }
    }

    /**
     * Same paging rules as initScrollView, applied to a GridView.
     */
    protected void initGridView(final PullToRefreshGridView gridView, final int allCount) {
        // The null check and the page check are combined, so nothing is posted for a null grid.
        if (gridView != null && currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = gridView.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        if (gridView != null) {
            gridView.setMode(PullToRefreshBase.Mode.BOTH);
            gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    // Pull-down on the grid restarts paging at 1 and restores the loading labels,
                    // as for the other views.
                    currentPage = 1;
                    ILoadingLayout endLabels = gridView.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gridView.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    if (currentPage < allCount) {
                        currentPage++;
                        final ILoadingLayout endLabels = gridView.getLoadingLayoutProxy(false, true);
                        // The grid also switches to end labels on the page that reaches allCount.
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gridView.onRefreshComplete();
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
                                    gridView.onRefreshComplete();
                                }
                            }, 1000);
                        }
                        pullUpToRefresh(currentPage);
                    } else if (currentPage >= allCount) {
                        // No further pages are requested here; the indicator just closes after 100
                        // ms.
                        currentPage = Math.max(allCount, 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gridView.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            });
        }
    }

    /**
     * Receives 1 on each pull-down, before the indicator's 1000 ms close timer fires.
     */
    protected abstract void pullDownToRefresh(int currentPage);

    /**
     * Receives the page after the increment, which is at most allCount, and only when a pull-up
     * moves below allCount.
     */
    protected abstract void pullUpToRefresh(int currentPage);
}
