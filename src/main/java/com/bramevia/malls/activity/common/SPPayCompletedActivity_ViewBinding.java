/*
 * Fills the order button and the two payment text views of an SPPayCompletedActivity from a root
 * view, which by default is the window's decor view. On unbind it sets them back to null so the
 * activity no longer holds them.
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

public class SPPayCompletedActivity_ViewBinding implements Unbinder {
  private SPPayCompletedActivity target;

  @UiThread
  public SPPayCompletedActivity_ViewBinding(SPPayCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPPayCompletedActivity_ViewBinding(SPPayCompletedActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated type. The quoted
    // string names the field in that error.
    target.checkOrderBtn = Utils.findRequiredViewAsType(source, R.id.check_order_btn, "field 'checkOrderBtn'", Button.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
    target.payTradeNoText = Utils.findRequiredViewAsType(source, R.id.pay_trade_no_txtv, "field 'payTradeNoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPPayCompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so calling unbind again hits the check above and
    // throws.
    this.target = null;

    target.checkOrderBtn = null;
    target.payMoneyText = null;
    target.payTradeNoText = null;
  }
}
