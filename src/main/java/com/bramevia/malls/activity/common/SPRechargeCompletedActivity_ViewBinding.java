/*
 * Sets the order button and amount text of an SPRechargeCompletedActivity from a root view, by
 * default its window's decor view, and sets them to null on unbind. The fields are written
 * directly, so they must stay reachable from this package.
 */
package com.bramevia.malls.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPRechargeCompletedActivity_ViewBinding implements Unbinder {
  private SPRechargeCompletedActivity target;

  @UiThread
  public SPRechargeCompletedActivity_ViewBinding(SPRechargeCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPRechargeCompletedActivity_ViewBinding(SPRechargeCompletedActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no check_order_btn or that view is not a Button.
    target.checkOrderBtn = Utils.findRequiredViewAsType(source, R.id.check_order_btn, "field 'checkOrderBtn'", Button.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPRechargeCompletedActivity target = this.target;
    // Unbinding twice throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOrderBtn = null;
    target.payMoneyText = null;
  }
}
