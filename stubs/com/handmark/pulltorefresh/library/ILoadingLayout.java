// Stand-in for the pull-to-refresh library, which no registry serves: the labels and indicator of
// the header (pull down) or footer (pull up) shown by a PullToRefreshBase view.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

    /**
     * The indicator shown while refreshing; null shows the label alone.
     */
    void setLoadingDrawable(Drawable drawable);

    /**
     * Shown while the pull is still too short to refresh.
     */
    void setPullLabel(CharSequence pullLabel);

    /**
     * Shown while the refresh runs, until onRefreshComplete.
     */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * Shown once the pull is long enough that letting go refreshes.
     */
    void setReleaseLabel(CharSequence releaseLabel);
}
