/*
 * Finds the search screen's views under a root view, stores them in the activity's fields and
 * sends delete-button clicks to onButtonClick. unbind undoes all of this and can run only once,
 * because it nulls its target and any repeat call throws.
 */
package com.bramevia.malls.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.SPSearchView;

public class SPSearchCommonActivity_ViewBinding implements Unbinder {
  private SPSearchCommonActivity target;

  private View deleteBtnView;

  @UiThread
  public SPSearchCommonActivity_ViewBinding(SPSearchCommonActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPSearchCommonActivity_ViewBinding(final SPSearchCommonActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the deleteBtn field and the click listener, and a missing id throws
    // here instead of returning null.
    view = Utils.findRequiredView(source, R.id.search_delete_btn, "field 'deleteBtn' and method 'onButtonClick'");
    target.deleteBtn = Utils.castView(view, R.id.search_delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    // The debouncing listener ignores rapid repeat taps before passing a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.buttonGallery = Utils.findRequiredViewAsType(source, R.id.search_hotkey_lyaout, "field 'buttonGallery'", LinearLayout.class);
    target.searchkeyListv = Utils.findRequiredViewAsType(source, R.id.search_key_listv, "field 'searchkeyListv'", ListView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SPSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPSearchCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;
    target.buttonGallery = null;
    target.searchkeyListv = null;
    target.searchView = null;

    // The saved view reference lets the listener be detached even though the target's field has
    // already been cleared.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
