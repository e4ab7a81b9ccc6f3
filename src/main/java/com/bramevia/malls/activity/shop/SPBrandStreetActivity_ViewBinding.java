/*
 * Binds the brand street screen's single refreshable list into the activity's refreshRecyclerView
 * field, searching the window decor view unless another root is passed. Unbind clears the field
 * and throws if called twice.
 */
package com.bramevia.malls.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPBrandStreetActivity_ViewBinding implements Unbinder {
    private SPBrandStreetActivity target;

    @UiThread
    public SPBrandStreetActivity_ViewBinding(SPBrandStreetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPBrandStreetActivity_ViewBinding(SPBrandStreetActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a SuperRefreshRecyclerView, so the layout
        // must contain it before binding.
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPBrandStreetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshRecyclerView = null;
    }
}
