/*
 * Callback that SuperRefreshRecyclerView calls when the user pulls the list down to refresh.
 */
package com.bramevia.malls.widget.swipetoloadlayout;

public interface OnRefreshListener {

    void onRefresh();
}
