/*
 * Looks up the image pager and pointer container of an SPImagePreviewActivity, stores them in its
 * fields, and sets them back to null on unbind. The one-argument constructor searches the
 * activity's whole window.
 */
package com.bramevia.malls.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPImagePreviewActivity_ViewBinding implements Unbinder {
  private SPImagePreviewActivity target;

  @UiThread
  public SPImagePreviewActivity_ViewBinding(SPImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPImagePreviewActivity_ViewBinding(SPImagePreviewActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw, and the quoted string names
    // the field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
    target.mPointerLayout = Utils.findRequiredViewAsType(source, R.id.pointer_layout, "field 'mPointerLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPImagePreviewActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mPointerLayout = null;
  }
}
