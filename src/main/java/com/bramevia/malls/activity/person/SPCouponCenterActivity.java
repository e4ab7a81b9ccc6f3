/*
 * Shows the 领券中心 screen and binds a MagicIndicator and a ViewPager from activity_coupon_center
 * through ButterKnife. Binding happens after setContentView so both ids resolve, and init() runs
 * after the binding.
 */
package com.bramevia.malls.activity.person;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCouponCenterActivity extends SPBaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.coupon_center_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "领券中心");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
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
