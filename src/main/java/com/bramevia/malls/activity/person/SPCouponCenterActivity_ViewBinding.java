/*
 * Finds a MagicIndicator and a ViewPager under the root view, which defaults to the window's decor
 * view, and stores them in the activity's fields. unbind nulls both and can run only once.
 */
package com.bramevia.malls.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCouponCenterActivity_ViewBinding implements Unbinder {
  private SPCouponCenterActivity target;

  @UiThread
  public SPCouponCenterActivity_ViewBinding(SPCouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPCouponCenterActivity_ViewBinding(SPCouponCenterActivity target, View source) {
    this.target = target;

    // Both lookups throw on a missing id or a mismatched type, so after construction succeeds
    // neither field is null.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_center_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPCouponCenterActivity target = this.target;
    // The first unbind sets target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
