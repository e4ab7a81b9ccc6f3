/*
 * Looks up the settings screen's list view in the layout and stores it in the activity's
 * messageLstv field; unbind clears that field again and can succeed only once.
 */
package com.bramevia.malls.activity.person.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;

public class SPMessageSettingsActivity_ViewBinding implements Unbinder {
    private SPMessageSettingsActivity target;

    @UiThread
    public SPMessageSettingsActivity_ViewBinding(SPMessageSettingsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs, or the required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SPMessageSettingsActivity_ViewBinding(SPMessageSettingsActivity target, View source) {
        this.target = target;

        target.messageLstv = Utils.findRequiredViewAsType(source, R.id.message_settings_lstv, "field 'messageLstv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SPMessageSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageLstv = null;
    }
}
