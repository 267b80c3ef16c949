// Stand-in for the pull-to-refresh library, which no registry serves: a vertical layout holding a
// header, the scrolling view and a footer. Dragging down while the view sits at its top (or up,
// in Mode.BOTH, while it sits at its end) shows the header (footer) with the pull label, then the
// release label once the drag is long enough; letting go there shows the refreshing label and
// calls the listener, and onRefreshComplete hides it again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull here only shows or hides the header or footer and changes its label, and nothing follows
 * the finger, whereas the library scrolls the header or footer into view as the drag goes on.
 * onRefreshComplete hides it at once instead of animating it back, and Mode holds only two of the
 * library's modes.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Pull down only. */
        PULL_FROM_START,
        /** Pull down to refresh and pull up to load more. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    private final int mTouchSlop;
    private final int mReleaseDistance;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private float mDownY;
    /** The end being pulled during the current drag, or null. */
    private LoadingLayout mPulling;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Letting go refreshes after a fixed drag of 60 dp, whereas the library measures the pull
        // against the size of the header or footer.
        mReleaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context, "下拉刷新", "释放刷新", "正在刷新");
        mFooter = new LoadingLayout(context, "上拉加载", "释放加载", "正在载入");
        // The inner view takes the layout's attributes (divider, numColumns, padding...); the id
        // and visibility stay with this wrapper, and so does no padding.
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setId(android.R.id.list);
        mRefreshableView.setVisibility(VISIBLE);
        setPadding(0, 0, 0, 0);
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooter, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * Children that a layout puts inside this view belong to the scrolling view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeader.setState(LoadingLayout.HIDDEN);
        mFooter.setState(LoadingLayout.HIDDEN);
    }

    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(mHeader);
        }
        if (includeEnd) {
            layouts.add(mFooter);
        }
        return new ILoadingLayout() {
            @Override
            public void setLoadingDrawable(Drawable drawable) {
                for (LoadingLayout layout : layouts) {
                    layout.setLoadingDrawable(drawable);
                }
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (LoadingLayout layout : layouts) {
                    layout.setPullLabel(pullLabel);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (LoadingLayout layout : layouts) {
                    layout.setRefreshingLabel(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (LoadingLayout layout : layouts) {
                    layout.setReleaseLabel(releaseLabel);
                }
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /**
     * Follows a drag; true while it is a pull of the header or footer.
     */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPulling == null && !mRefreshing && mListener != null && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && !mRefreshableView.canScrollVertically(-1)) {
                        mPulling = mHeader;
                    } else if (dy < 0 && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
                        mPulling = mFooter;
                    }
                }
                if (mPulling != null) {
                    mPulling.setState(Math.abs(dy) >= mReleaseDistance ? LoadingLayout.RELEASE : LoadingLayout.PULL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoadingLayout pulled = mPulling;
                mPulling = null;
                if (pulled == null) {
                    break;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getY() - mDownY) >= mReleaseDistance) {
                    mRefreshing = true;
                    pulled.setState(LoadingLayout.REFRESHING);
                    if (pulled == mHeader) {
                        mListener.onPullDownToRefresh(this);
                    } else {
                        mListener.onPullUpToRefresh(this);
                    }
                } else {
                    pulled.setState(LoadingLayout.HIDDEN);
                }
                return true;
        }
        return mPulling != null;
    }

    /**
     * The header or footer: an indicator shown while refreshing, and the label of the state.
     */
    private static class LoadingLayout extends LinearLayout implements ILoadingLayout {
        static final int HIDDEN = -1;
        static final int PULL = 0;
        static final int RELEASE = 1;
        static final int REFRESHING = 2;

        private final CharSequence[] mLabels;
        private final ProgressBar mIndicator;
        private final TextView mText;
        private int mState = HIDDEN;

        LoadingLayout(Context context, CharSequence pull, CharSequence release, CharSequence refreshing) {
            super(context);
            mLabels = new CharSequence[]{pull, release, refreshing};
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(mIndicator);
            mText = new TextView(context);
            mText.setPadding(padding, 0, 0, 0);
            addView(mText);
            setState(HIDDEN);
        }

        void setState(int state) {
            mState = state;
            setVisibility(state == HIDDEN ? GONE : VISIBLE);
            // The drawable from setLoadingDrawable serves only as the spinner shown while
            // refreshing, whereas the library shows its loading image during the pull as well.
            mIndicator.setVisibility(state == REFRESHING && mIndicator.getIndeterminateDrawable() != null ? VISIBLE : GONE);
            if (state != HIDDEN) {
                mText.setText(mLabels[state]);
            }
        }

        private void setLabel(int state, CharSequence label) {
            mLabels[state] = label;
            setState(mState);
        }

        @Override
        public void setLoadingDrawable(Drawable drawable) {
            mIndicator.setIndeterminateDrawable(drawable);
            setState(mState);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            setLabel(PULL, pullLabel);
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            setLabel(REFRESHING, refreshingLabel);
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            setLabel(RELEASE, releaseLabel);
        }
    }
}
