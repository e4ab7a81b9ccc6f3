/*
 * Lets the user type text and hands it back to the starting screen. Leaving by the back text or
 * back key skips setResult, so the caller sees RESULT_CANCELED and no extra.
 */
package com.bramevia.malls.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;

/**
 * A text area whose content goes back to the caller (extra "value") when OK is pressed.
 */
public class SPTextAreaViewActivity extends SPBaseActivity {
    @BindView(R.id.value_edtv)
    EditText valueEtv;
    @BindView(R.id.limit_txtv)
    TextView limitTxtv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "填写内容");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_area_view);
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

    public void onButtonClick(View view) {
        // The text goes back untrimmed and may be empty; the caller reads it in its
        // onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("value", valueEtv.getText().toString()));
        finish();
    }
}
