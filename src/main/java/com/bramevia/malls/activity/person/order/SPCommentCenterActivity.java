/*
 * Shows the 评价中心 screen: a MagicIndicator and the order ViewPager are bound by ButterKnife from
 * activity_comment_center. Binding happens after setContentView so their ids are already in the
 * window.
 */
package com.bramevia.malls.activity.person.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCommentCenterActivity extends SPBaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.order_view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "评价中心");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_center);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
