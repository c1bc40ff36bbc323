/*
 * Hosts two tabs, DoorCardFragment and GuestAuthorizedFragment, inside container R.id.fl, switched
 * by two buttons that mark the selected one. Fragments are added once with their index as tag and
 * afterwards only shown or hidden. currentIndex is saved on recreation and used to find the
 * fragments again by tag, and window focus on the first tab prompts the door card's one-time help
 * popup.
 */
package net.brilator.greatwall.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;

public class DoorFragmentActivity extends FragmentActivity implements
		View.OnClickListener {


	private Button btn_openDoor;
	private Button btn_guest;
	/**
	 * A blank placeholder so the first ft.hide(currentFragment) in showFragment has a non-null
	 * argument before any tab is shown.
	 */
	private Fragment currentFragment = new Fragment();// 初始Fragment设为空
	private DoorCardFragment doorCardFragment;
	private GuestAuthorizedFragment guestAuthorizedFragment;
	/**
	 * Index 0 is the door card, index 1 the guest tab; the same index is the fragment's tag and
	 * the saved state value.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private int currentIndex = 0;
	private FragmentManager fragmentManager;
	TextView tv_title_back, tv_title, tv_title_right;
	private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_door);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title.setText("一应通行");
		btn_openDoor = (Button) findViewById(R.id.btn_openDoor);
		btn_guest = (Button) findViewById(R.id.btn_guest);
		btn_guest.setSelected(false);
		btn_openDoor.setSelected(true);
		fragmentManager = getSupportFragmentManager();
		btn_openDoor.setOnClickListener(this);
		btn_guest.setOnClickListener(this);
		tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// After recreation the fragment manager already holds the fragments, so they are looked up
		// by the tags "0" and "1" showFragment gave them rather than created again; a missing
		// guest fragment is replaced by a new, not yet added instance.
		if(savedInstanceState!=null){
			currentIndex=savedInstanceState.getInt(CURRENT_FRAGMENT,0);
			fragments.removeAll(fragments);
			fragments.add(fragmentManager.findFragmentByTag("0"));
			Fragment guestFragment = fragmentManager.findFragmentByTag("1");
			fragments.add(guestFragment != null ? guestFragment : new GuestAuthorizedFragment());
			restoreFragment();
		}else{
			doorCardFragment=new DoorCardFragment();
			guestAuthorizedFragment=new GuestAuthorizedFragment();
			fragments.add(doorCardFragment);
			fragments.add(guestAuthorizedFragment);
			// On a fresh start the door-card tab (index 0) is shown first, matching the button
			// selection above.
			showFragment();
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(CURRENT_FRAGMENT,currentIndex);
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_openDoor) {
			btn_guest.setSelected(false);
			btn_openDoor.setSelected(true);
			currentIndex = 0;
		} else if (view.getId() == R.id.btn_guest) {
			btn_guest.setSelected(true);
			btn_openDoor.setSelected(false);
			currentIndex = 1;

		}
		showFragment();
	}
	/*
	 * 显示Fragment
	 */
	private void showFragment() {
		FragmentTransaction ft = fragmentManager.beginTransaction();

		/*
		 * 动态的添加需要显示的Fragment If代码块里内容只会在创建Fragment时调用一次 然后按需显示，或隐藏相应Fragment
		 */
		if (!fragments.get(currentIndex).isAdded()) {
			ft.hide(currentFragment).add(R.id.fl, fragments.get(currentIndex),
					"" + currentIndex);
		} else {
			// 先隐藏当前Fragment 在显示需要显示的Fragment

			ft.hide(currentFragment).show(fragments.get(currentIndex));
		}
		currentFragment = fragments.get(currentIndex);

		ft.commit();
	}

	private void restoreFragment() {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Shows the saved tab and hides every other fragment that is already attached; unattached
		// ones are skipped.
		for (int i = 0; i < fragments.size(); i++) {
			if (i == currentIndex) {
				ft.show(fragments.get(i));
			} else if (fragments.get(i).isAdded()) {
				ft.hide(fragments.get(i));
			}
		}
		ft.commit();
		currentFragment = fragments.get(currentIndex);
		
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    // doorCardFragment is assigned only in the fresh-start branch of onCreate; the null check
	    // skips the call when it is unset.
	    if (hasFocus && currentIndex == 0) {
			if (doorCardFragment != null)
				doorCardFragment.onIsOpen();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	};

}
