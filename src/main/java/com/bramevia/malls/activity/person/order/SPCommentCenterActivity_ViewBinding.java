/*
 * Binds SPCommentCenterActivity's tab indicator and view pager from the magic_indicator and
 * order_view_pager ids, and nulls both fields in unbind, which throws if called twice.
 */
package com.bramevia.malls.activity.person.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCommentCenterActivity_ViewBinding implements Unbinder {
    private SPCommentCenterActivity target;

    @UiThread
    public SPCommentCenterActivity_ViewBinding(SPCommentCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPCommentCenterActivity_ViewBinding(SPCommentCenterActivity target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPCommentCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
