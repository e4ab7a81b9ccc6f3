/*
 * Generated binding that assigns the activity's three annotated view fields from the layout and
 * clears them again on unbind.
 */
package com.bramevia.malls.activity.person.catipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPBindAliActivity_ViewBinding implements Unbinder {
    private SPBindAliActivity target;

    @UiThread
    public SPBindAliActivity_ViewBinding(SPBindAliActivity target) {
        // Without an explicit root it searches the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPBindAliActivity_ViewBinding(SPBindAliActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, and
        // the message names the field.
        target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", EditText.class);
        target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", EditText.class);
        target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPBindAliActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountEt = null;
        target.userEt = null;
        target.sureTv = null;
    }
}
