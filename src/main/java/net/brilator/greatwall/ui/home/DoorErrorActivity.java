/*
 * Shows a fixed error screen titled "门禁卡" whose title-bar back label and system back button both
 * just finish the activity.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.brilator.greatwall.R;

public class DoorErrorActivity extends Activity {
	TextView tv_title_back, tv_title, tv_title_right;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("门禁卡");
		tv_title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Ends the activity directly rather than through the default back handling.
		finish();
	};
}
