/*
 * Gives every screen a shared shell: a title bar above the screen's own layout, a three-step init
 * sequence, toast helpers, a reused loading dialog and the jump to the login screen. State flows
 * one way: setCustomerTitle stores three fields, setContentView reads them to build the bar, and
 * init() then runs the subclass hooks in a fixed order. The loading dialog is created on first use
 * and kept for the activity's lifetime.
 */
package com.bramevia.malls.activity.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.person.user.SPLoginActivity;
import com.soubao.tpshop.utils.SPStringUtils;

/**
 * Base of every screen. setCustomerTitle is called before super.onCreate and only records the
 * title; setContentView then puts the layout below a title bar. Subclasses call init() once their
 * views are bound.
 */
public abstract class SPBaseActivity extends Activity implements SPIViewController {

    private boolean showBack;
    private boolean showTitle;
    private String title;
    /**
     * Created lazily by showLoadingSmallToast and reused by every later show and hide pair.
     */
    private ProgressDialog loadingDialog;

    /**
     * Only stores the values; they take effect when setContentView runs next. Called after it, the
     * bar keeps the defaults: showBack and showTitle are false, so both views are GONE, and the
     * title is null.
     */
    public void setCustomerTitle(boolean showBack, boolean showTitle, String title) {
        this.showBack = showBack;
        this.showTitle = showTitle;
        this.title = title;
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // Inflated with rootLayout as parent but not attached, so the bar's layout attributes are
        // read as LinearLayout params before addView puts it first.
        View titleBar = getLayoutInflater().inflate(R.layout.titlebar_normal, rootLayout, false);
        TextView backTxtv = titleBar.findViewById(R.id.titlebar_back_txtv);
        TextView titleTxtv = titleBar.findViewById(R.id.titlebar_title_txtv);
        backTxtv.setVisibility(showBack ? View.VISIBLE : View.GONE);
        backTxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back text goes through the normal back handling, so it finishes the screen
                // as the system back key would, unless a subclass overrides onBackPressed.
                onBackPressed();
            }
        });
        titleTxtv.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleTxtv.setText(title);
        rootLayout.addView(titleBar);
        View content = getLayoutInflater().inflate(layoutResID, rootLayout, false);
        // Height 0 with weight 1 makes the content take all the vertical space left under the
        // title bar.
        rootLayout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The wrapper, not the subclass layout, becomes the window content; findViewById still
        // reaches the subclass's views because they sit inside it.
        super.setContentView(rootLayout);
    }

    /**
     * Fixed order: views are found, then listeners attached, then data loaded, so initData may
     * rely on anything initSubViews set up. Subclasses call this after setContentView and any view
     * binding.
     */
    public void init() {
        initSubViews();
        initEvent();
        initData();
    }

    public abstract void initSubViews();

    public abstract void initEvent();

    public abstract void initData();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success and failure toasts look the same as showToast: a short Toast with the given text.
     */
    public void showSuccessToast(String msg) {
        showToast(msg);
    }

    public void showFailedToast(String msg) {
        showToast(msg);
    }

    public void showLoadingSmallToast() {
        // The dialog is built once; repeat calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoadingSmallToast() {
        // Does nothing if the dialog was never created or is already dismissed, so both success
        // and failure paths can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void gotoLoginPage() {
        startActivity(new Intent(this, SPLoginActivity.class));
    }

    @Override
    public void gotoLoginPage(String errorMsg) {
        // An empty message is not toasted; the login screen opens either way.
        if (!SPStringUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        }
        gotoLoginPage();
    }
}
