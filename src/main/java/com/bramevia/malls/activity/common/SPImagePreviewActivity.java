/*
 * Shows the 图片预览 screen: the title bar with back and title, then activity_image_preview, with its
 * image pager and pointer container bound through ButterKnife. Binding runs after setContentView,
 * so both ids are already in the window, and before init().
 */
package com.bramevia.malls.activity.common;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;

public class SPImagePreviewActivity extends SPBaseActivity {
    @BindView(R.id.image_pager)
    ViewPager mPager;
    @BindView(R.id.pointer_layout)
    ViewGroup mPointerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "图片预览");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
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
