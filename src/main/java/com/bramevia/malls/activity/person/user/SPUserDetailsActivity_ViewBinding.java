/*
 * Wires the user details screen's views into fields of the activity and later clears them again.
 * Construction looks up each view by resource id under a root view, which defaults to the window's
 * decor view, and stores it in the matching field of the activity. Unbind nulls the same twelve
 * fields and the stored target. Binding must run after the activity's layout is set, and unbind
 * succeeds only once per binder.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bramevia.malls.R;

public class SPUserDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets it to null, which marks this binder as spent.
     */
    private SPUserDetailsActivity target;

    @UiThread
    public SPUserDetailsActivity_ViewBinding(SPUserDetailsActivity target) {
        // Searches the whole window decor view, so setContentView must already have run or every
        // required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPUserDetailsActivity_ViewBinding(SPUserDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type;
        // the quoted string names the field in that error.
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_mimgv, "field 'headImage'", SimpleDraweeView.class);
        target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
        target.phoneNumTxt = Utils.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNumTxt'", TextView.class);
        target.nicknameRl = Utils.findRequiredViewAsType(source, R.id.nickname_rl, "field 'nicknameRl'", RelativeLayout.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickname_txtv, "field 'nickName'", TextView.class);
        target.sexRl = Utils.findRequiredViewAsType(source, R.id.sex_rl, "field 'sexRl'", RelativeLayout.class);
        target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txtv, "field 'sexTxt'", TextView.class);
        target.birthRl = Utils.findRequiredViewAsType(source, R.id.birth_rl, "field 'birthRl'", RelativeLayout.class);
        target.birthTxtv = Utils.findRequiredViewAsType(source, R.id.birth_txtv, "field 'birthTxtv'", TextView.class);
        target.modifyPwdRl = Utils.findRequiredViewAsType(source, R.id.modify_pwd_rl, "field 'modifyPwdRl'", RelativeLayout.class);
        target.setPwdRl = Utils.findRequiredViewAsType(source, R.id.set_pwd_rl, "field 'setPwdRl'", RelativeLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPUserDetailsActivity target = this.target;
        // A second unbind call throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binder no longer holds the activity.
        this.target = null;

        // After this the activity must not touch these views; each field is null until a new
        // binding runs.
        target.headImage = null;
        target.phoneRl = null;
        target.phoneNumTxt = null;
        target.nicknameRl = null;
        target.nickName = null;
        target.sexRl = null;
        target.sexTxt = null;
        target.birthRl = null;
        target.birthTxtv = null;
        target.modifyPwdRl = null;
        target.setPwdRl = null;
        target.btnSave = null;
    }
}
