/*
 * Connects 25 views of SPApplySeriverActivity's layout to its fields using ButterKnife, looking
 * each one up by id under a given root view, and clears them all again in unbind. The binding
 * keeps hold of the activity until unbind runs, and unbind may run only once.
 */
package com.bramevia.malls.activity.person.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

/**
 * Each instance binds one activity. When a field is added or removed, keep its lookup in the
 * constructor and its nulling in unbind in step.
 */
public class SPApplySeriverActivity_ViewBinding implements Unbinder {
    private SPApplySeriverActivity target;

    @UiThread
    public SPApplySeriverActivity_ViewBinding(SPApplySeriverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPApplySeriverActivity_ViewBinding(SPApplySeriverActivity target, View source) {
        this.target = target;

        target.applyRl = Utils.findRequiredViewAsType(source, R.id.apply_rl, "field 'applyRl'", RelativeLayout.class);
        target.goodImg = Utils.findRequiredViewAsType(source, R.id.goodImg, "field 'goodImg'", ImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target.goodPrice = Utils.findRequiredViewAsType(source, R.id.goodPrice, "field 'goodPrice'", TextView.class);
        target.goodNum = Utils.findRequiredViewAsType(source, R.id.goodNum, "field 'goodNum'", TextView.class);
        target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", Button.class);
        target.servicebtn1 = Utils.findRequiredViewAsType(source, R.id.servicebtn1, "field 'servicebtn1'", Button.class);
        target.servicebtn2 = Utils.findRequiredViewAsType(source, R.id.servicebtn2, "field 'servicebtn2'", Button.class);
        target.servicebtn3 = Utils.findRequiredViewAsType(source, R.id.servicebtn3, "field 'servicebtn3'", Button.class);
        target.servicebtn4 = Utils.findRequiredViewAsType(source, R.id.servicebtn4, "field 'servicebtn4'", Button.class);
        // Several ids differ from their field names, such as cart_minus_btn, cart_count_dtxtv,
        // cart_plus_btn, tvt_sum and store_address. Rename layout ids and fields separately.
        target.minusBtn = Utils.findRequiredViewAsType(source, R.id.cart_minus_btn, "field 'minusBtn'", Button.class);
        target.countEtxtv = Utils.findRequiredViewAsType(source, R.id.cart_count_dtxtv, "field 'countEtxtv'", EditText.class);
        target.plusBtn = Utils.findRequiredViewAsType(source, R.id.cart_plus_btn, "field 'plusBtn'", Button.class);
        target.reportImg = Utils.findRequiredViewAsType(source, R.id.reportImg, "field 'reportImg'", ImageView.class);
        target.noreportImg = Utils.findRequiredViewAsType(source, R.id.noreportImg, "field 'noreportImg'", ImageView.class);
        target.reasonView = Utils.findRequiredViewAsType(source, R.id.reasonView, "field 'reasonView'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
        target.problemEt = Utils.findRequiredViewAsType(source, R.id.problemEt, "field 'problemEt'", EditText.class);
        target.tvtSum = Utils.findRequiredViewAsType(source, R.id.tvt_sum, "field 'tvtSum'", TextView.class);
        target.picGrid = Utils.findRequiredViewAsType(source, R.id.picGrid, "field 'picGrid'", GridView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
        target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
        target.hasgoodLL = Utils.findRequiredViewAsType(source, R.id.hasgoodLL, "field 'hasgoodLL'", LinearLayout.class);
        target.nogoodLL = Utils.findRequiredViewAsType(source, R.id.nogoodLL, "field 'nogoodLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPApplySeriverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's hold on its views, so they can be released once
        // the screen is gone. Any later use of these fields hits null.
        target.applyRl = null;
        target.goodImg = null;
        target.goodName = null;
        target.goodPrice = null;
        target.goodNum = null;
        target.connectBtn = null;
        target.servicebtn1 = null;
        target.servicebtn2 = null;
        target.servicebtn3 = null;
        target.servicebtn4 = null;
        target.minusBtn = null;
        target.countEtxtv = null;
        target.plusBtn = null;
        target.reportImg = null;
        target.noreportImg = null;
        target.reasonView = null;
        target.reasonTv = null;
        target.problemEt = null;
        target.tvtSum = null;
        target.picGrid = null;
        target.addImg = null;
        target.storeAddress = null;
        target.servicePhone = null;
        target.hasgoodLL = null;
        target.nogoodLL = null;
    }
}
