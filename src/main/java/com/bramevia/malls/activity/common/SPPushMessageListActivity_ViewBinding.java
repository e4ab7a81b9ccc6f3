/*
 * Binds the push message list view of an SPPushMessageListActivity to its messageLstv field and
 * sets that field to null on unbind. It searches the window's decor view unless another root is
 * passed.
 */
package com.bramevia.malls.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPPushMessageListActivity_ViewBinding implements Unbinder {
  private SPPushMessageListActivity target;

  @UiThread
  public SPPushMessageListActivity_ViewBinding(SPPushMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPPushMessageListActivity_ViewBinding(SPPushMessageListActivity target, View source) {
    this.target = target;

    target.messageLstv = Utils.findRequiredViewAsType(source, R.id.push_message_lstv, "field 'messageLstv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPPushMessageListActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLstv = null;
  }
}
