/*
 * Shows a screen with two buttons, each opening a card screen. Each button sends its own fixed
 * community ID and user telephone as the string extras commId and userTelephone.
 */
package net.brilator.greatwall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import net.brilator.greatwall.ui.home.DoorCardActivity;
import net.brilator.greatwall.ui.home.ParkCardActivity;

public class BrilatorMainActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById runs, or both lookups return null and setting
		// the listeners fails.
		setContentView(R.layout.activity_brilator_main);
		Button btn_door = (Button) findViewById(R.id.tv_door);
		Button btn_park = (Button) findViewById(R.id.tv_park);
		
		btn_door.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BrilatorMainActivity.this, DoorCardActivity.class);
				// The door and park buttons send different community ID and telephone pairs, so
				// each target screen gets its own values.
				intent.putExtra("commId", "47dc1121-646d-4b4c-8f87-694e895b5b51");
				intent.putExtra("userTelephone", "13800000001");
				startActivity(intent);
			}
		});
		btn_park.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Here the extras are set before setClass; order does not matter, since both calls
				// only fill the same Intent before startActivity.
				intent.putExtra("commId", "5fdf848b-10bf-4d77-9b6e-7c0d18f7c499");
				intent.putExtra("userTelephone", "13800000002");
				intent.setClass(BrilatorMainActivity.this, ParkCardActivity.class);
				startActivity(intent);
			}
		});
	}
}
