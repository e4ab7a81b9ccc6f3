/*
 * ButterKnife view binding for SPMyTeamActivity: the constructor finds the three level tabs and
 * the refreshable list by id under the given root and stores them in the activity. unbind nulls
 * them again. A missing id or a wrong view type makes findRequiredViewAsType throw.
 */
package com.bramevia.malls.activity.person.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevia.malls.R;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPMyTeamActivity_ViewBinding implements Unbinder {
  private SPMyTeamActivity target;

  @UiThread
  public SPMyTeamActivity_ViewBinding(SPMyTeamActivity target) {
    // The activity's decor view serves as the root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPMyTeamActivity_ViewBinding(SPMyTeamActivity target, View source) {
    this.target = target;

    target.firstDisTxt = Utils.findRequiredViewAsType(source, R.id.first_dis_txt, "field 'firstDisTxt'", TextView.class);
    target.secondDisTxt = Utils.findRequiredViewAsType(source, R.id.second_dis_txt, "field 'secondDisTxt'", TextView.class);
    target.thirdDisTxt = Utils.findRequiredViewAsType(source, R.id.third_dis_txt, "field 'thirdDisTxt'", TextView.class);
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPMyTeamActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstDisTxt = null;
    target.secondDisTxt = null;
    target.thirdDisTxt = null;
    target.refreshRecyclerView = null;
  }
}
