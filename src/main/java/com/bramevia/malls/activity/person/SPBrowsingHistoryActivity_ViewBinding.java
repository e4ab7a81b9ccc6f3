/*
 * Assigns the SuperRefreshRecyclerView found under the given root, which defaults to the window's
 * decor view, to the activity's refreshRecyclerView field. unbind nulls that field.
 */
package com.bramevia.malls.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPBrowsingHistoryActivity_ViewBinding implements Unbinder {
  private SPBrowsingHistoryActivity target;

  @UiThread
  public SPBrowsingHistoryActivity_ViewBinding(SPBrowsingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPBrowsingHistoryActivity_ViewBinding(SPBrowsingHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a
    // SuperRefreshRecyclerView, so a layout mismatch fails at bind time.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPBrowsingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
