/*
 * Builds a FrameLayout in code that holds a SwipeRefreshLayout, which in turn holds a
 * RecyclerView. It turns pull and scroll events into this package's two listener interfaces.
 * Callers call init once with a layout manager and listeners, then setAdapter; load-more stays off
 * until setLoadingMoreEnable(true). loadingMore acts as a latch: the scroll listener sets it
 * before it calls onLoadMore, and the caller must clear it with setLoadingMore(false) when the
 * page has arrived, or no further page is requested. showData and showEmpty swap this widget with
 * the view given to setEmptyView.
 */
package com.bramevia.malls.widget.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A RecyclerView with pull-to-refresh, and load-more once the user scrolls to the list's end. The
 * empty view is a view of the same screen that showEmpty swaps in for the list.
 */
public class SuperRefreshRecyclerView extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Set from outside through setLoadingMoreEnable; it starts false, so no page is requested
     * until a caller turns it on.
     */
    private boolean loadingMoreEnable;
    /**
     * Set true by the scroll listener and set false only through setLoadingMore, so at most one
     * request is open at a time.
     */
    private boolean loadingMore;

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The RecyclerView must be the refresh layout's content so that the pull gesture starts
        // from it.
        swipeRefreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Either listener may be null.
     */
    public void init(RecyclerView.LayoutManager layoutManager, final OnRefreshListener refreshListener,
                     final OnLoadMoreListener loadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        if (refreshListener != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshListener.onRefresh();
                }
            });
        }
        if (loadMoreListener != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // The listener fires only on a downward scroll (dy > 0) that leaves the list
                    // unable to scroll further down. For example, a 40-pixel scroll that lands on
                    // the last row fires once, and later scrolls are ignored while loadingMore
                    // stays true.
                    if (loadingMoreEnable && !loadingMore && dy > 0 && !view.canScrollVertically(1)) {
                        // The latch is set before the callback so that scroll events arriving
                        // while the page loads cannot request it again.
                        loadingMore = true;
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setLoadingMoreEnable(boolean enabled) {
        loadingMoreEnable = enabled;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void showData() {
        setVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        // This hides the whole widget, the list and the refresh layout together. With no empty
        // view set, nothing is shown in its place.
        setVisibility(GONE);
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * The caller must pass false once the requested page is in; load-more stays blocked until
     * then.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
