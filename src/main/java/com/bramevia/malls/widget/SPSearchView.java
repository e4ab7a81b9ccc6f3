/*
 * Builds its whole content in code, with no layout file: one single-line EditText with a fixed
 * hint, stretched to the full width.
 */
package com.bramevia.malls.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * [搜索框] A search box.
 */
public class SPSearchView extends LinearLayout {

    public SPSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The EditText is a local variable, so callers reach it only through getChildAt(0).
        EditText searchEdtv = new EditText(context);
        searchEdtv.setHint("搜索商品");
        searchEdtv.setSingleLine(true);
        addView(searchEdtv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
