/*
 * Shows the sex choice as two radio buttons from activity_user_gender, bound by ButterKnife in
 * onCreate after the layout is set and before super.init.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;

public class SPUserGenderActivity extends SPBaseActivity {
    @BindView(R.id.rad_male)
    RadioButton male;
    @BindView(R.id.rad_female)
    RadioButton female;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "性别");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gender);
        // Must follow setContentView so that rad_male and rad_female are found in the inflated
        // layout.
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
