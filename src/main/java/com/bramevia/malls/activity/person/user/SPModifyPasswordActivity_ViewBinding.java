/*
 * Wires the password-change screen by looking up its three password edit fields and its submit
 * button and writing them into the activity. Taps on the button are passed to the activity's
 * onViewClick. The button view is also kept here, so unbind can detach its listener after it has
 * nulled the activity's fields.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPModifyPasswordActivity_ViewBinding implements Unbinder {
  private SPModifyPasswordActivity target;

  /**
   * Kept apart from the activity's submitBtn field so that unbind can still remove the click
   * listener after it has nulled that field.
   */
  private View submitBtnView;

  @UiThread
  public SPModifyPasswordActivity_ViewBinding(SPModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPModifyPasswordActivity_ViewBinding(final SPModifyPasswordActivity target, View source) {
    this.target = target;

    target.oldPwdEdtv = Utils.findRequiredViewAsType(source, R.id.old_password_edtv, "field 'oldPwdEdtv'", EditText.class);
    target.newPwdEdtv = Utils.findRequiredViewAsType(source, R.id.password_edtv, "field 'newPwdEdtv'", EditText.class);
    target.rePwdEdtv = Utils.findRequiredViewAsType(source, R.id.repassword_edtv, "field 'rePwdEdtv'", EditText.class);

    // The view is fetched untyped first, so the same reference can be cast into the field and also
    // receive the listener; the quoted text names the field and the method in the error raised
    // when the id is missing.
    View view = Utils.findRequiredView(source, R.id.ok_btn, "field 'submitBtn' and method 'onViewClick'");
    target.submitBtn = Utils.castView(view, R.id.ok_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The debouncing listener drops rapid repeated taps before it forwards the tapped view to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SPModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdEdtv = null;
    target.newPwdEdtv = null;
    target.rePwdEdtv = null;
    target.submitBtn = null;

    // Clearing the listener breaks the button's reference to the anonymous listener, which holds
    // the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
