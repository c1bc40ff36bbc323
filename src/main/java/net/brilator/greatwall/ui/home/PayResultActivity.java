/*
 * Shows a payment-success screen. The amount comes from the "money" extra, or from the stored
 * "pay_money" preference when that extra is missing or empty. The date shown is the current time,
 * and the heading uses an optional "title" extra. The title-back tap and the back press both blank
 * "pay_money" and return result code 100 to the caller, and onDestroy blanks it as well.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.tools.DateTimeUtils;

public class PayResultActivity extends Activity {

	public static final String MONEY = "money";
	
	public static final String DATE = "date";
	
	String billType;

	TextView mTextPayMessage;
	
    String pay_money;
    
	String businessType;
	
	private RecordPreferences preferences;
	
	String cashPay;
	
	TextView tv_title;
	
	TextView tv_title_back;
    
	TextView txt_money;
	
	TextView txt_date;
	
	String money;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brilator_pay_result);		
		mTextPayMessage = (TextView) findViewById(R.id.tv_payMessage);	
		txt_money=(TextView) findViewById(R.id.txt_money);
		txt_date=(TextView) findViewById(R.id.txt_date);
		Intent intent = getIntent();
		money=intent.getStringExtra(MONEY);
		if (preferences == null) {
			// Kept in a field because both exit handlers and onDestroy later write "pay_money"
			// through it.
			preferences = RecordPreferences.getInstance(this);
		}
		//获取缴费金额
		pay_money=preferences.getSharedValue("pay_money");
		// An extra of "12.50" is shown as is. A null or "" extra falls back to the stored
		// pay_money value, which may itself be empty.
		if (money!=null&&!money.equals("")) {
			txt_money.setText(getString(R.string.pay_money_format,money));
		} else {
			txt_money.setText(getString(R.string.pay_money_format,pay_money));
		}		
		txt_date.setText(DateTimeUtils.dates(new Date()));
		String title = intent.getStringExtra("title");		
		mTextPayMessage.setText(TextUtils.isEmpty(title) ? getString(R.string.pay_success) : title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("门禁卡");
		tv_title.setText(TextUtils.isEmpty(title) ? getString(R.string.pay_success) : title);
        tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onRightClick();
			}
		});
	}

	/**
	 * Clears the stored amount before finishing, so the next time this screen opens without a
	 * "money" extra it does not show this payment's value.
	 */
	public void onRightClick() {
		preferences.putSharedValue("pay_money", "");
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The caller receives 100 from both exit paths. Any result handling in the caller depends
		// on this code.
		setResult(100, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		preferences.putSharedValue("pay_money", "");
		Intent intent = new Intent();
		setResult(100, intent);
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		preferences.putSharedValue("pay_money", "");
	};
}
