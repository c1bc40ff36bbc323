/*
 * Shows the recharge layout and holds no logic of its own.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;

import net.brilator.greatwall.R;

public class RechargeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
	}
}
