/*
 * Callback that SuperRefreshRecyclerView calls once the user scrolls down to the list's end.
 */
package com.bramevia.malls.widget.swipetoloadlayout;

public interface OnLoadMoreListener {

    void onLoadMore();
}
