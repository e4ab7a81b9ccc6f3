/*
 * Looks up ten views of the pay-password screen and stores each one in a field of the activity.
 * These are two container layouts, the phone-number text, the image-code, verification-code and
 * two password edit fields, the code image, and two buttons. No listeners are attached here, so
 * unbind has only these fields to null.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPPayPwdActivity_ViewBinding implements Unbinder {
  private SPPayPwdActivity target;

  @UiThread
  public SPPayPwdActivity_ViewBinding(SPPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the named class, so
   * the layout must contain all ten ids; the quoted string names the field in that error.
   */
  @UiThread
  public SPPayPwdActivity_ViewBinding(SPPayPwdActivity target, View source) {
    this.target = target;

    target.validateLayout = Utils.findRequiredViewAsType(source, R.id.validate_layout, "field 'validateLayout'", RelativeLayout.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", RelativeLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editPicCode = Utils.findRequiredViewAsType(source, R.id.edit_pic_code, "field 'editPicCode'", EditText.class);
    target.randomCodeView = Utils.findRequiredViewAsType(source, R.id.txt_rand_code, "field 'randomCodeView'", ImageView.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    target.btnVerification = Utils.findRequiredViewAsType(source, R.id.btn_verification_code, "field 'btnVerification'", Button.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edPwdAgain = Utils.findRequiredViewAsType(source, R.id.ed_pwd_again, "field 'edPwdAgain'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling it first makes a second unbind throw "Bindings already
    // cleared." instead of running twice.
    SPPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validateLayout = null;
    target.pwdLayout = null;
    target.tvPhoneNumber = null;
    target.editPicCode = null;
    target.randomCodeView = null;
    target.editVerificationCode = null;
    target.btnVerification = null;
    target.edPwd = null;
    target.edPwdAgain = null;
    target.btnSubmit = null;
  }
}
