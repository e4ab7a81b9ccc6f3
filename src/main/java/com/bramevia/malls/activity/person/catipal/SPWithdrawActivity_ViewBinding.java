/*
 * Finds each view the activity marks with @BindView inside a root view and writes it into the
 * matching field, then clears those fields on unbind. When only the activity is given, the root is
 * its window's decor view, so setContentView must already have run. Lookups fail fast: a missing
 * id or a view of the wrong class throws with the field name in the message, so layout ids and
 * field declarations must change together.
 */
package com.bramevia.malls.activity.person.catipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SPWithdrawActivity target;

  @UiThread
  public SPWithdrawActivity_ViewBinding(SPWithdrawActivity target) {
    // Searches the whole window hierarchy through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPWithdrawActivity_ViewBinding(SPWithdrawActivity target, View source) {
    this.target = target;

    // Each string names the field for error messages only. The class argument is the type the
    // found view is checked against and cast to.
    target.withdrawScrollView = Utils.findRequiredViewAsType(source, R.id.withdraw_scrollView, "field 'withdrawScrollView'", ScrollView.class);
    target.withdrawQuotaTv = Utils.findRequiredViewAsType(source, R.id.withdraw_quota_tv, "field 'withdrawQuotaTv'", TextView.class);
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", TextView.class);
    target.aliLl = Utils.findRequiredViewAsType(source, R.id.ali_ll, "field 'aliLl'", LinearLayout.class);
    target.aliCheckImg = Utils.findRequiredViewAsType(source, R.id.ali_check_img, "field 'aliCheckImg'", ImageView.class);
    target.wechatLl = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'wechatLl'", LinearLayout.class);
    target.wechatCheckImg = Utils.findRequiredViewAsType(source, R.id.wechat_check_img, "field 'wechatCheckImg'", ImageView.class);
    target.withdrawBindRl = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_rl, "field 'withdrawBindRl'", RelativeLayout.class);
    target.withdrawMethodImg = Utils.findRequiredViewAsType(source, R.id.withdraw_method_img, "field 'withdrawMethodImg'", ImageView.class);
    target.withdrawMethodTv = Utils.findRequiredViewAsType(source, R.id.withdraw_method_tv, "field 'withdrawMethodTv'", TextView.class);
    target.withdrawMethodLl = Utils.findRequiredViewAsType(source, R.id.withdraw_method_ll, "field 'withdrawMethodLl'", LinearLayout.class);
    target.withdrawMethodName = Utils.findRequiredViewAsType(source, R.id.withdraw_method_name, "field 'withdrawMethodName'", TextView.class);
    target.withdrawMethodAccount = Utils.findRequiredViewAsType(source, R.id.withdraw_method_account, "field 'withdrawMethodAccount'", TextView.class);
    target.withdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_et, "field 'withdrawMoneyEt'", EditText.class);
    target.withdrawFeeTv = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_tv, "field 'withdrawFeeTv'", TextView.class);
    target.withdrawAllTv = Utils.findRequiredViewAsType(source, R.id.withdraw_all_tv, "field 'withdrawAllTv'", TextView.class);
    target.withdrawPwdEt = Utils.findRequiredViewAsType(source, R.id.withdraw_pwd_et, "field 'withdrawPwdEt'", EditText.class);
    target.withdrawPwdRl = Utils.findRequiredViewAsType(source, R.id.withdraw_pwd_rl, "field 'withdrawPwdRl'", RelativeLayout.class);
    target.withdrawSetpwdTv = Utils.findRequiredViewAsType(source, R.id.withdraw_setpwd_tv, "field 'withdrawSetpwdTv'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.withdrawTv1 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv1, "field 'withdrawTv1'", TextView.class);
    target.withdrawTv2 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv2, "field 'withdrawTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared in declaration order; any field added to the activity needs a line here and one in
    // the constructor.
    target.withdrawScrollView = null;
    target.withdrawQuotaTv = null;
    target.withdrawMoneyTv = null;
    target.aliLl = null;
    target.aliCheckImg = null;
    target.wechatLl = null;
    target.wechatCheckImg = null;
    target.withdrawBindRl = null;
    target.withdrawMethodImg = null;
    target.withdrawMethodTv = null;
    target.withdrawMethodLl = null;
    target.withdrawMethodName = null;
    target.withdrawMethodAccount = null;
    target.withdrawMoneyEt = null;
    target.withdrawFeeTv = null;
    target.withdrawAllTv = null;
    target.withdrawPwdEt = null;
    target.withdrawPwdRl = null;
    target.withdrawSetpwdTv = null;
    target.btnSubmit = null;
    target.withdrawTv1 = null;
    target.withdrawTv2 = null;
  }
}
