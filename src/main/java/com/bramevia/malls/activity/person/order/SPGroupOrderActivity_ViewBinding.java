/*
 * Binds six text labels and the refreshable list of SPGroupOrderActivity from its layout ids, and
 * nulls all seven fields in unbind.
 */
package com.bramevia.malls.activity.person.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPGroupOrderActivity_ViewBinding implements Unbinder {
    private SPGroupOrderActivity target;

    @UiThread
    public SPGroupOrderActivity_ViewBinding(SPGroupOrderActivity target) {
        // Lookups start at the window's decor view, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPGroupOrderActivity_ViewBinding(SPGroupOrderActivity target, View source) {
        this.target = target;

        target.allOrder = Utils.findRequiredViewAsType(source, R.id.all_order_txt, "field 'allOrder'", TextView.class);
        target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay_txt, "field 'waitPay'", TextView.class);
        target.waitGroup = Utils.findRequiredViewAsType(source, R.id.wait_group_txt, "field 'waitGroup'", TextView.class);
        target.waitSend = Utils.findRequiredViewAsType(source, R.id.wait_send_txt, "field 'waitSend'", TextView.class);
        target.waitRecevice = Utils.findRequiredViewAsType(source, R.id.wait_recevice_txt, "field 'waitRecevice'", TextView.class);
        target.hasDone = Utils.findRequiredViewAsType(source, R.id.has_done_txt, "field 'hasDone'", TextView.class);
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPGroupOrderActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allOrder = null;
        target.waitPay = null;
        target.waitGroup = null;
        target.waitSend = null;
        target.waitRecevice = null;
        target.hasDone = null;
        target.refreshRecyclerView = null;
    }
}
