/*
 * Opens a door over Bluetooth with a code saved in RecordPreferences under "bleContent", started
 * either by tapping the door image or by shaking the phone. Both triggers ask the user to turn
 * Bluetooth on if it is off, and otherwise call onBluetooth, which shows a wave animation, sets
 * index to 3 and starts the search. The field index is shared state across the callbacks: 0 before
 * any attempt, 3 while an attempt runs, 1 after success or destroy, and 2 after a reported
 * failure. Failure callbacks act only when index is 3, so each attempt stops the animation and
 * plays the error sound at most once.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.community.utils.BluetoothSearchConnect;
import com.community.utils.OnDoorLockListener;

import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.tools.ShakeListener;
import net.brilator.greatwall.tools.WaterWaveView;

/**
 * 一应通行
 *
 */
public class BleDoorActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {

    TextView tv_title_back, tv_title, tv_title_right;
    ImageView img_bleOpen;
    WaterWaveView lay_water;
    RecordPreferences mRecordPreferences;
    private BluetoothAdapter bluetoothAdapter;
    private static final int REQUEST_ENABLE_BT = 3;
    private BluetoothSearchConnect bluetooth;
    private MediaPlayer mediaPlayer;
    private String bleContent = "";
    private int index = 0;
    ShakeListener mShakeListener = null;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_bledoor);
        tv_title_back = (TextView) findViewById(R.id.tv_title_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("一应通行");
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        img_bleOpen = (ImageView) findViewById(R.id.img_bleOpen);
        lay_water = (WaterWaveView) findViewById(R.id.lay_water);
        mRecordPreferences = RecordPreferences.getInstance(this);
        // Read once here, so a code saved after the screen opens is not seen until the activity is
        // recreated.
        bleContent = mRecordPreferences.getSharedValue("bleContent");
        img_bleOpen.setOnClickListener(this);
        tv_title_back.setOnClickListener(this);

        //摇一摇结合事件
        mShakeListener = new ShakeListener(this);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // On a device without Bluetooth a shake gets no response, and the same holds for a
                // tap.
                if (bluetoothAdapter == null) return;
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } else {
                    mShakeListener.stop();
                    onBluetooth();
                    mShakeListener.start();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_bleOpen) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) return;
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                onBluetooth();
            }
        } else if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    /**
     * Created on the main thread, so message 2 from onDeviceDate stops the animation and plays the
     * error sound on that thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                lay_water.stop();
                lay_water.setVisibility(View.INVISIBLE);
                errorMusic();
            }
            super.handleMessage(msg);
        }
    };

    private void onBluetooth() {
        if (bleContent == null || bleContent.equals("")) {
            Toast.makeText(BleDoorActivity.this, "蓝牙码为空", Toast.LENGTH_SHORT).show();
        } else {
            // The search helper and its listener are built on the first attempt and reused, so
            // later attempts only restart the animation and the search.
            if (bluetooth == null)
                bluetooth = BluetoothSearchConnect.getInstance(this, new OnDoorLockListener() {

                    @Override
                    public void onDeviceSuccess(String state, String message) {
                        // Success stops the animation and plays the open sound whatever index
                        // holds, and sets index to 1 so that later failure reports are ignored.
                        if (state.equals("success")) {
                            index = 1;
                            lay_water.stop();
                            lay_water.setVisibility(View.INVISIBLE);
                            startMusic();
                        } else {
                            // A failure report acts only while index is 3, which lasts from the
                            // start of an attempt until its first outcome.
                            if (index == 1 || index == 0 || index == 2) {

                            } else {
                                lay_water.stop();
                                lay_water.setVisibility(View.INVISIBLE);
                                index = 2;
                                errorMusic();
                                Toast.makeText(BleDoorActivity.this, "开门失败蓝牙码错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                    @Override
                    public void onDate() {
                    }

                    @Override
                    public void onDeviceDisconnected() {
                    }

                    @Override
                    public void onDeviceDate() {
                        // Ends an attempt still marked 3 as a failure, posting message 2 instead
                        // of touching views directly.
                        if (index != 3) {

                        } else {
                            index = 2;
                            Message msg = new Message();
                            msg.what = 2;
                            myHandler.sendMessage(msg);
                        }
                    }


                    @Override
                    public void onDeviceConnectedState(String state,
                                                       String message) {
                        // Same guard as a failed device result, but without the toast.
                        if ("fail".equals(state)) {
                            if (index == 1 || index == 0 || index == 2) {

                            } else {
                                lay_water.stop();
                                lay_water.setVisibility(View.INVISIBLE);
                                index = 2;
                                errorMusic();
                            }
                        }
                    }
                });

            // index is set to 3 only once the helper exists, which marks the attempt that the
            // failure callbacks may end.
            lay_water.start();
            lay_water.setVisibility(View.VISIBLE);
            index = 3;
            bluetooth.onDeviceFound(8000, bleContent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // bluetoothAdapter was set just before the enable request, so it is non-null here; a
            // refusal only shows a toast and starts no attempt.
            if (!bluetoothAdapter.isEnabled()) {
                Toast.makeText(BleDoorActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each player created for a sound releases itself when playback ends.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

    /**
     * Builds a new player for the open sound on every call; any exception from create, stop,
     * prepare or start is caught and only printed.
     */
    public void startMusic() {
        try {
            mediaPlayer = MediaPlayer.create(BleDoorActivity.this,
                    R.raw.door_open);
            mediaPlayer.setOnCompletionListener(this);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as startMusic, but with the error sound.
     */
    public void errorMusic() {
        try {
            mediaPlayer = MediaPlayer.create(BleDoorActivity.this,
                    R.raw.door_error);
            mediaPlayer.setOnCompletionListener(this);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting index to 1 turns any failure callback that arrives after destroy into a no-op.
        index=1;
        if (bluetooth != null) {
            bluetooth.onDestory();
        }
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
    }
}
