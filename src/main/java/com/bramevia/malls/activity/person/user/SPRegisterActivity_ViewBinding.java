/*
 * Binds the registration screen by storing its phone, SMS-code, invite, password, repeat-password
 * and image-code edit fields in the activity. It also stores two password-view image buttons, the
 * code image, and the submit and send-code buttons. Both buttons forward taps to the single
 * onViewClick method of the activity. Their views are kept here so unbind can remove both
 * listeners after it has nulled all eleven fields.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPRegisterActivity_ViewBinding implements Unbinder {
  private SPRegisterActivity target;

  /**
   * Both button views are held only so unbind can clear their listeners, and they are assigned
   * only by the two-argument constructor.
   */
  private View submitBtnView;
  private View sendCodeBtnView;

  @UiThread
  public SPRegisterActivity_ViewBinding(SPRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPRegisterActivity_ViewBinding(final SPRegisterActivity target, View source) {
    this.target = target;

    target.phoneNumEdtv = Utils.findRequiredViewAsType(source, R.id.phone_num_edtv, "field 'phoneNumEdtv'", EditText.class);
    target.checkCodeEdtv = Utils.findRequiredViewAsType(source, R.id.check_code_edtv, "field 'checkCodeEdtv'", EditText.class);
    target.invitedtv = Utils.findRequiredViewAsType(source, R.id.invite_edtv, "field 'invitedtv'", EditText.class);

    // Fetching the view untyped lets one reference both fill submitBtn through castView and take
    // the listener; castView throws if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Both buttons call the same onViewClick, so the activity tells them apart by the view it is
    // given, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    // The send-code button follows the same pattern under its own id, stored in view2 so the
    // submit button's reference stays untouched.
    View view2 = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClick'");
    target.sendCodeBtn = Utils.castView(view2, R.id.send_code_btn, "field 'sendCodeBtn'", Button.class);
    sendCodeBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining lookups attach no listeners, and each one throws if its id is missing or the
    // view has the wrong type.
    target.passwordEdtv = Utils.findRequiredViewAsType(source, R.id.password_edtv, "field 'passwordEdtv'", EditText.class);
    target.repasswordEdtv = Utils.findRequiredViewAsType(source, R.id.repassword_edtv, "field 'repasswordEdtv'", EditText.class);
    target.imgViewPwd = Utils.findRequiredViewAsType(source, R.id.img_view_pwd, "field 'imgViewPwd'", ImageButton.class);
    target.imgViewRepwd = Utils.findRequiredViewAsType(source, R.id.img_view_repwd, "field 'imgViewRepwd'", ImageButton.class);
    target.txtCapacheCode = Utils.findRequiredViewAsType(source, R.id.validate_code_edtv, "field 'txtCapacheCode'", EditText.class);
    target.randomCodeView = Utils.findRequiredViewAsType(source, R.id.txt_rand_code, "field 'randomCodeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumEdtv = null;
    target.checkCodeEdtv = null;
    target.invitedtv = null;
    target.submitBtn = null;
    target.sendCodeBtn = null;
    target.passwordEdtv = null;
    target.repasswordEdtv = null;
    target.imgViewPwd = null;
    target.imgViewRepwd = null;
    target.txtCapacheCode = null;
    target.randomCodeView = null;

    // The listeners are cleared after the fields are nulled, using the saved views, because
    // target.submitBtn and target.sendCodeBtn are already null at this point.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
  }
}
