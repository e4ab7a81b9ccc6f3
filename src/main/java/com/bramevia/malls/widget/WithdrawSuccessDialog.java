/*
 * One-button notice. The constructor wires confirm_btn and shows the dialog at once. Confirming
 * dismisses the dialog before it calls success() on the listener, if one was set by then.
 */
package com.bramevia.malls.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bramevia.malls.R;

/**
 * [提现成功] Tells the user the withdrawal was sent; confirming calls success(). Shows itself.
 */
public class WithdrawSuccessDialog extends Dialog {

    private WithdrawSuccessDialogLister withdrawSuccessDialogLister;

    public WithdrawSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_withdraw_success);
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so a listener that finishes the
                // screen does not leave the dialog open.
                dismiss();
                if (withdrawSuccessDialogLister != null) {
                    withdrawSuccessDialogLister.success();
                }
            }
        });
        show();
    }

    public void setWithdrawSuccessDialogLister(WithdrawSuccessDialogLister withdrawSuccessDialogLister) {
        this.withdrawSuccessDialogLister = withdrawSuccessDialogLister;
    }

    public interface WithdrawSuccessDialogLister {
        void success();
    }
}
