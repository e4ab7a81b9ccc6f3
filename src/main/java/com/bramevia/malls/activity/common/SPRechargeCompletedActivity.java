/*
 * Shows the result of a finished top-up: the paid amount from the launching intent in a coloured
 * span, a 完成 link in the title bar, and a check-order button. 完成 leads to SPCapitalManageActivity,
 * back leads to SPTopUpActivity, and check-order opens SPMainActivity; the first two also finish
 * this screen. Views are bound with Butter Knife in onCreate before the base class init runs.
 */
package com.bramevia.malls.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.SPMainActivity;
import com.bramevia.malls.activity.person.catipal.SPCapitalManageActivity;
import com.bramevia.malls.activity.person.catipal.SPTopUpActivity;

/**
 * [充值完成界面]
 */
public class SPRechargeCompletedActivity extends SPBaseActivity implements View.OnClickListener {

	@BindView(R.id.check_order_btn)
	Button checkOrderBtn;
	@BindView(R.id.pay_money_txtv)
	TextView payMoneyText;
	private String tradeFee;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setCustomerTitle(true, true, "确认充值成功");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sprecharge_completed);
		ButterKnife.bind(this);
		super.init();
	}

	@Override
	public void initSubViews() {
		// The text view is added at runtime at the right of the existing title bar frame. Padding
		// and margins are in pixels, and the text size is in scaled pixels.
		FrameLayout titlebarLayout = findViewById(R.id.titlebar_normal_layout);
		TextView tvComplete = new TextView(this);
		tvComplete.setText("完成");
		tvComplete.setTextColor(getResources().getColor(R.color.gray));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.RIGHT;
		tvComplete.setPadding(0, 0, 10, 0);
		params.setMargins(0, 0, 10, 0);
		tvComplete.setGravity(Gravity.CENTER_VERTICAL);
		tvComplete.setTextSize(16);
		titlebarLayout.addView(tvComplete, params);
		tvComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SPRechargeCompletedActivity.this, SPCapitalManageActivity.class);
				// If an SPCapitalManageActivity is already in the task, CLEAR_TOP closes every
				// activity above it, including this one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	public void initData() {
		if (getIntent() != null) {
			tradeFee = getIntent().getStringExtra("tradeFee");
		}
		String totalFeeFmt = "支付金额:¥" + tradeFee;
		// Index 5 is the ¥ sign in the six-character prefix, so the colour covers the sign and the
		// amount. For example, tradeFee "50.00" gives "支付金额:¥50.00", length 11, with the span from
		// 5 to 11 over "¥50.00". With no extra, tradeFee is null and the text ends in "null".
		int startIndex = 5;
		int endIndex = totalFeeFmt.length();
		SpannableString totalFeeSpanStr = new SpannableString(totalFeeFmt);
		totalFeeSpanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_red)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		payMoneyText.setText(totalFeeSpanStr);
	}

	@Override
	public void initEvent() {
		checkOrderBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.check_order_btn://查看订单
				Intent shopcartIntent = new Intent(this, SPMainActivity.class);
				shopcartIntent.putExtra("selectIndex", 3);
				startActivity(shopcartIntent);
				break;
			default:break;
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, SPTopUpActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
