/*
 * ButterKnife view binding for SPMyShopSettingActivity: the constructor looks up the six annotated
 * views by id under the given root, casts them and stores them in the activity's fields. unbind
 * clears the fields again. findRequiredViewAsType throws if an id is missing or has the wrong view
 * type.
 */
package com.bramevia.malls.activity.person.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPMyShopSettingActivity_ViewBinding implements Unbinder {
  private SPMyShopSettingActivity target;

  @UiThread
  public SPMyShopSettingActivity_ViewBinding(SPMyShopSettingActivity target) {
    // With only the activity given, its window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPMyShopSettingActivity_ViewBinding(SPMyShopSettingActivity target, View source) {
    this.target = target;

    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shopName_et, "field 'shopNameEt'", EditText.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.realName_et, "field 'realNameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    target.qqEt = Utils.findRequiredViewAsType(source, R.id.qq_et, "field 'qqEt'", EditText.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPMyShopSettingActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopNameEt = null;
    target.realNameEt = null;
    target.telEt = null;
    target.qqEt = null;
    target.shopImg = null;
    target.changeBtn = null;
  }
}
