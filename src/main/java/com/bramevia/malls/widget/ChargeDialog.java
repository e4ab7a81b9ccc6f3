/*
 * Pay-method picker for a top-up. The constructor writes the amount into the text, wires both
 * buttons to this dialog and shows it at once. A listener set afterwards with
 * setChargeDialogLister is still in place before any tap can happen. Each tap closes the dialog
 * and then calls aliPay or wechatPay on that listener.
 */
package com.bramevia.malls.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bramevia.malls.R;

/**
 * [充值方式] Shows the amount and lets the user pay it by Alipay or WeChat. Shows itself.
 */
public class ChargeDialog extends Dialog implements View.OnClickListener {

    private ChargeDialogLister chargeDialogLister;

    public ChargeDialog(Context context, String money) {
        super(context);
        setContentView(R.layout.dialog_charge);
        ((TextView) findViewById(R.id.charge_money_txtv)).setText("充值金额:¥" + money);
        findViewById(R.id.alipay_btn).setOnClickListener(this);
        findViewById(R.id.wechat_btn).setOnClickListener(this);
        show();
    }

    public void setChargeDialogLister(ChargeDialogLister chargeDialogLister) {
        this.chargeDialogLister = chargeDialogLister;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so that it closes even when no listener was ever set.
        dismiss();
        if (chargeDialogLister == null) {
            return;
        }
        // Only two buttons are wired, so any id other than alipay_btn means WeChat.
        if (v.getId() == R.id.alipay_btn) {
            chargeDialogLister.aliPay();
        } else {
            chargeDialogLister.wechatPay();
        }
    }

    public interface ChargeDialogLister {
        void aliPay();

        void wechatPay();
    }
}
