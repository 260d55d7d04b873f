// Stand-in for SmartRefreshLayout 1.x (published only on JCenter). A frame around one list: a
// drag down while the list is at its top asks for a refresh, a drag up while it is at its end asks
// for more; each stays pending until the caller finishes it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header or footer is drawn and nothing moves during a drag, where SmartRefreshLayout shows and
 * animates its header and footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /**
     * This is a fixed 48 dp drag distance; in SmartRefreshLayout the trigger distance follows the
     * header or footer height.
     */
    private final int threshold;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Only clears the pending flag; SmartRefreshLayout also animates its header back out.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > threshold && !content().canScrollVertically(-1)) || (dy < -threshold && !content().canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > threshold && !content().canScrollVertically(-1)) {
                if (enableRefresh && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                }
            } else if (dy < -threshold && !content().canScrollVertically(1)) {
                if (enableLoadMore && !loading && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
            }
        }
        return true;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
