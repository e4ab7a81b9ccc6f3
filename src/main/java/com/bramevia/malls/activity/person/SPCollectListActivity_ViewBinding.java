/*
 * Connects the activity's refreshRecyclerView field to the view with id super_recyclerview under
 * the root, which defaults to the window's decor view. unbind clears the field and blocks reuse.
 */
package com.bramevia.malls.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPCollectListActivity_ViewBinding implements Unbinder {
  private SPCollectListActivity target;

  @UiThread
  public SPCollectListActivity_ViewBinding(SPCollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPCollectListActivity_ViewBinding(SPCollectListActivity target, View source) {
    this.target = target;

    // A wrong type or missing id raises an exception here rather than leaving the field null.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPCollectListActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
