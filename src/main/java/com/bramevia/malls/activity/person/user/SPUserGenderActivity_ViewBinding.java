/*
 * Binds the two gender radio buttons from the activity's layout into its fields and nulls them
 * again on unbind. The one-argument constructor searches the window decor view, and unbind
 * succeeds only once.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPUserGenderActivity_ViewBinding implements Unbinder {
    private SPUserGenderActivity target;

    @UiThread
    public SPUserGenderActivity_ViewBinding(SPUserGenderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPUserGenderActivity_ViewBinding(SPUserGenderActivity target, View source) {
        this.target = target;

        // Both lookups throw if the layout lacks the id or the view is not a RadioButton.
        target.male = Utils.findRequiredViewAsType(source, R.id.rad_male, "field 'male'", RadioButton.class);
        target.female = Utils.findRequiredViewAsType(source, R.id.rad_female, "field 'female'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPUserGenderActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.male = null;
        target.female = null;
    }
}
