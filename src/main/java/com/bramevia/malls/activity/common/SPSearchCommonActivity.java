/*
 * Keeps the saved search keywords in memory as searchKeys, which the ArrayAdapter wraps directly,
 * so every change is a list edit followed by notifyDataSetChanged. initSubViews creates the
 * adapter, and initData then fills the list from SPSaveData; the init() order ensures the adapter
 * exists first.
 */
package com.bramevia.malls.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.global.SPSaveData;
import com.bramevia.malls.widget.SPSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen. The list shows the saved search keywords (kept under "search_key", joined with
 * ","); the delete button clears them.
 */
public class SPSearchCommonActivity extends SPBaseActivity {
    @BindView(R.id.search_delete_btn)
    Button deleteBtn;
    @BindView(R.id.search_hotkey_lyaout)
    LinearLayout buttonGallery;
    @BindView(R.id.search_key_listv)
    ListView searchkeyListv;
    @BindView(R.id.search_view)
    SPSearchView searchView;

    private static final String KEY_SEARCH = "search_key";

    /**
     * This very list backs the ListView through the adapter, so it must be edited in place, never
     * replaced with a new list.
     */
    private List<String> searchKeys = new ArrayList<String>();
    private ArrayAdapter<String> searchKeyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "搜索");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_common);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        searchKeyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchKeys);
        searchkeyListv.setAdapter(searchKeyAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // An empty saved value splits into one empty key, which is skipped.
        for (String key : SPSaveData.getString(this, KEY_SEARCH).split(",")) {
            if (!key.isEmpty()) {
                searchKeys.add(key);
            }
        }
        searchKeyAdapter.notifyDataSetChanged();
    }

    public void onButtonClick(View view) {
        // Persists the empty value first so a later initData loads no keys, then empties the list
        // shown now.
        SPSaveData.putValue(this, KEY_SEARCH, "");
        searchKeys.clear();
        searchKeyAdapter.notifyDataSetChanged();
    }
}
