/*
 * Generated binding that fills the seven annotated view fields of the top-up activity from its
 * layout and clears them on unbind.
 */
package com.bramevia.malls.activity.person.catipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPTopUpActivity_ViewBinding implements Unbinder {
    private SPTopUpActivity target;

    @UiThread
    public SPTopUpActivity_ViewBinding(SPTopUpActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPTopUpActivity_ViewBinding(SPTopUpActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type. A layout missing any of these views stops binding at once.
        target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        target.chargeEt = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'chargeEt'", EditText.class);
        target.clearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearImg'", ImageView.class);
        target.chargeTv1 = Utils.findRequiredViewAsType(source, R.id.charge_tv1, "field 'chargeTv1'", TextView.class);
        target.chargeTv2 = Utils.findRequiredViewAsType(source, R.id.charge_tv2, "field 'chargeTv2'", TextView.class);
        target.chargeTv3 = Utils.findRequiredViewAsType(source, R.id.charge_tv3, "field 'chargeTv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPTopUpActivity target = this.target;
        // Clearing twice is treated as an error; the first call drops the target reference before
        // nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceTxt = null;
        target.mBtnSubmit = null;
        target.chargeEt = null;
        target.clearImg = null;
        target.chargeTv1 = null;
        target.chargeTv2 = null;
        target.chargeTv3 = null;
    }
}
