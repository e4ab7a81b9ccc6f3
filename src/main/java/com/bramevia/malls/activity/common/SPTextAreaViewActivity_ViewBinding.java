/*
 * Binds a text-entry screen. Its edit field and limit label go into the activity's fields, and
 * taps on the OK button reach onButtonClick through a debounced listener. unbind clears all of it,
 * and only once.
 */
package com.bramevia.malls.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPTextAreaViewActivity_ViewBinding implements Unbinder {
  private SPTextAreaViewActivity target;

  private View okBtnView;

  @UiThread
  public SPTextAreaViewActivity_ViewBinding(SPTextAreaViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPTextAreaViewActivity_ViewBinding(final SPTextAreaViewActivity target, View source) {
    this.target = target;

    View view;
    target.valueEtv = Utils.findRequiredViewAsType(source, R.id.value_edtv, "field 'valueEtv'", EditText.class);
    target.limitTxtv = Utils.findRequiredViewAsType(source, R.id.limit_txtv, "field 'limitTxtv'", TextView.class);
    // The OK button is bound only for clicks, so the activity holds no field for it and okBtnView
    // is the only reference kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onButtonClick'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SPTextAreaViewActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueEtv = null;
    target.limitTxtv = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
