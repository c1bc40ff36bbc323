/*
 * Shows the door-access card in one of two modes chosen by the stored "door_type" value: 1 opens
 * the door by flashing a light code through DoorLock on a SurfaceView, 2 draws the stored QR code
 * in five image views. init reads every credential from RecordPreferences, builds the DoorLock
 * with a listener, and sets up the chosen mode. The light toggle goes through isCloseOpen, which
 * either starts the flash and reports it with saveRecordLingth or calls colseDoor. When DoorLock
 * calls onDate, a message to myHandler runs colseDoor, restoring the idle view.
 */
package net.brilator.greatwall.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.community.utils.DoorLock;
import com.community.utils.OnDoorLockListener;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.Constant;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.AlertDialog;
import net.brilator.greatwall.tools.ImageUtils;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorCardFragment extends Fragment {
    /**
     * Local copy of the persisted "isBoolean" flag, read in onIsOpen, which records whether the
     * light-mode help popup has been shown.
     */
    private boolean isBoolean = false;
    View v;
    String commId, userTelephone, commName;
    JSONObject mParam;
    LinearLayout lay_qrcode, ll_ligth, lay_light;
    ImageView img_qrCode1, img_qrCode2, img_qrCode3, img_qrCode4, img_qrCode5,
            iv_des;
    FragmentActivity me;
    RecordPreferences mRecordPreferences;
    String lightValue, qRCode = null, gate_flashcode = null, doorPassword = null, gate_pwd = null, gate_desc = null;
    TextView tv_light_open, tv_door_max, tv_light_operated;
    /**
     * qrcodeWidth and qrCodeWidth are QR bitmap sizes derived from the screen width in init;
     * doorType is 0 until init reads it.
     */
    private int qrcodeWidth, qrCodeWidth, doorType = 0;
    private SurfaceView mSurfaceView;
    private DoorLock doorLock;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept in v because init and every later view lookup go through it.
        v = inflater.inflate(R.layout.fragment_door, container, false);
        me = getActivity();
        // init needs both v and me set, so it must run after the two lines above.
        init();
        return v;
    }

    private void init() {
        ll_ligth = v.findViewById(R.id.ll_ligth);
        iv_des = v.findViewById(R.id.iv_des);
        mSurfaceView = (SurfaceView) v.findViewById(R.id.surface);
        img_qrCode1 = (ImageView) v.findViewById(R.id.img_qrCode1);
        img_qrCode2 = (ImageView) v.findViewById(R.id.img_qrCode2);
        img_qrCode3 = (ImageView) v.findViewById(R.id.img_qrCode3);
        img_qrCode4 = (ImageView) v.findViewById(R.id.img_qrCode4);
        img_qrCode5 = (ImageView) v.findViewById(R.id.img_qrCode5);
        lay_qrcode = (LinearLayout) v.findViewById(R.id.lay_qrcode);
        tv_light_open = (TextView) v.findViewById(R.id.tv_light_open);
        tv_door_max = (TextView) v.findViewById(R.id.tv_door_max);
        tv_light_operated = (TextView) v.findViewById(R.id.tv_light_operated);
        lay_qrcode = (LinearLayout) v.findViewById(R.id.lay_qrcode);
        lay_light = v.findViewById(R.id.lay_light);
        // On a 1080 px wide screen this gives qrcodeWidth = 432 and qrCodeWidth = 308, the cast
        // truncating 308.57.
        DisplayMetrics dm = new DisplayMetrics();
        me.getWindowManager().getDefaultDisplay().getMetrics(dm);
        qrcodeWidth = (int) (dm.widthPixels / 2.5);
        qrCodeWidth = (int) (dm.widthPixels / 3.5);
        // img_qrCode2 gets a square frame 60% of the screen width, centered in its RelativeLayout
        // parent: 648 by 648 on a 1080 px screen.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        img_qrCode2.setLayoutParams(layoutParams);
        mRecordPreferences = RecordPreferences.getInstance(me);
        commId = mRecordPreferences.getSharedValue("commID");
        userTelephone = mRecordPreferences.getSharedValue("user_phone");
        commName = mRecordPreferences.getSharedValue("commName");
        // Defaults to 0 when no door type is stored, which matches neither case of the switch
        // below, so both layouts keep their layout-file visibility.
        doorType = mRecordPreferences.getSharedValue("door_type", 0);
        qRCode = mRecordPreferences.getSharedValue("qrcode");
        gate_flashcode = mRecordPreferences.getSharedValue("gate_flashcode");
        doorPassword = mRecordPreferences.getSharedValue("doorPassword");
        gate_pwd = mRecordPreferences.getSharedValue("gate_pwd");
        gate_desc = mRecordPreferences.getSharedValue("gate_desc");
        // The listener hands DoorLock events back to this fragment; only onDate does anything, and
        // it posts to myHandler instead of calling colseDoor directly so the view changes run on
        // the handler's thread.
        doorLock = DoorLock.getInstance(me, mSurfaceView, new OnDoorLockListener() {
            @Override
            public void onDeviceSuccess(String data, String name) {
            }

            @Override
            public void onDeviceDisconnected() {

            }

            @Override
            public void onDate() {
                Message message = new Message();
                // what = 1 is the only value handleMessage acts on.
                message.what = 1;
                myHandler.sendMessage(message);
            }

            @Override
            public void onDeviceConnectedState(String state, String code) {

            }

            @Override
            public void onDeviceDate() {

            }
        });
        switch (doorType) {
            case 1:
                lay_light.setVisibility(View.VISIBLE);
                lay_qrcode.setVisibility(View.GONE);
                // Light mode shows the stored dynamic password and tries to start the flash at
                // once; isCloseOpen only starts it if the label still reads the light_open string.
                tv_door_max.setText("动态密码：" + doorPassword);
                isCloseOpen();
                break;
            case 2:
                lay_light.setVisibility(View.GONE);
                lay_qrcode.setVisibility(View.VISIBLE);
                // With no stored QR code the five image views are left empty.
                if (!TextUtils.isEmpty(qRCode)) {
                    img_qrCode1.setImageBitmap(ImageUtils.createQRImage(
                            qRCode, qrCodeWidth, qrCodeWidth, Constant.backColor,
                            Constant.foreColor));
                    img_qrCode2.setImageBitmap(ImageUtils.createQRImage(
                            qRCode, qrCodeWidth, qrCodeWidth, Constant.backColor,
                            Constant.foreColor));
                    // Only the third image uses the larger qrcodeWidth; the other four use
                    // qrCodeWidth.
                    img_qrCode3.setImageBitmap(ImageUtils.createQRImage(
                            qRCode, qrcodeWidth, qrcodeWidth, Constant.backColor,
                            Constant.foreColor));
                    img_qrCode4.setImageBitmap(ImageUtils.createQRImage(
                            qRCode, qrCodeWidth, qrCodeWidth, Constant.backColor,
                            Constant.foreColor));
                    img_qrCode5.setImageBitmap(ImageUtils.createQRImage(
                            qRCode, qrCodeWidth, qrCodeWidth, Constant.backColor,
                            Constant.foreColor));
                }
                break;
        }

        ll_ligth.setOnClickListener(listener);
        iv_des.setOnClickListener(listener);
    }

    /**
     * Called from the host activity when its window gains focus. In light mode, the help popup
     * appears only the first time: the flag is written before showDialog, so later calls, even in
     * a new session, find it true and skip.
     */
    public void onIsOpen() {
        if (doorType == 1) {
            isBoolean = mRecordPreferences.getSharedValue("isBoolean", false);
            if (!isBoolean) {
                mRecordPreferences.putSharedValue("isBoolean", true);
                showDialog();
            }
        }
    }

    public void showDialog() {
        // The popup is anchored on tv_door_max, so it needs the fragment's view to exist; it
        // closes only when rl_des is tapped.
        View view = me.getLayoutInflater().inflate(R.layout.activity_lingth_diglog, null);
        final PopupWindow popupWindow = AlertDialog.createCustomPopupWindow(view);
        popupWindow.showAtLocation(tv_door_max, Gravity.CENTER_VERTICAL, 0, 0);
        RelativeLayout rl_des = view.findViewById(R.id.rl_des);
        rl_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Toggles the light opener by reading the button label: if it equals the light_open string the
     * flash starts, otherwise the door is closed. The toggle back works only while that resource
     * matches the label colseDoor writes.
     */
    private void isCloseOpen() {
        lightValue = tv_light_open.getText().toString();
        if (lightValue.equals(getString(R.string.light_open))) {
            // A null or empty flash code cannot be sent, so the user gets a toast and the view
            // stays unchanged.
            if (gate_flashcode != null && !gate_flashcode.equals("")) {
                doorLock.openDoor(gate_flashcode, 3000);
                tv_light_open.setText("关闭");
                // During the flash the QR layout and password are hidden and the SurfaceView
                // DoorLock draws on is shown; colseDoor reverses each of these.
                lay_qrcode.setVisibility(View.GONE);
                tv_door_max.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.VISIBLE);
                // Each started flash is also posted to the server.
                saveRecordLingth();
            } else {
                Toast.makeText(me, "光控码为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            colseDoor();
        }
    }

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the fragment; it exists before onCreateView, so DoorLock callbacks can post to it
     * at any time.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                colseDoor();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stops DoorLock and restores the idle layout; the QR layout stays hidden in light mode and
     * reappears in any other mode.
     */
    public void colseDoor() {
        doorLock.close();
        lay_qrcode.setVisibility(doorType == 1 ? View.GONE : View.VISIBLE);
        tv_door_max.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.GONE);
        tv_light_open.setText("光控开门");
    }

    /**
     * Records a light-code opening on the server. With no network it shows a toast and sends
     * nothing. mParam is created once and reused, so each call overwrites the same five keys;
     * org.json removes a key whose value is null, so a missing gate_pwd, for example, leaves
     * gatePwd out of the request.
     */
    public void saveRecordLingth() {
        if (!NetworkProber.isNetworkAvailable(me)) {
            UItools.showToast(me, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
            return;
        }
        try {
            if (mParam == null) {
                mParam = new JSONObject();
            }
            mParam.put("gatePwd", gate_pwd);
            mParam.put("userTelephone", userTelephone);
            mParam.put("commId", commId);
            mParam.put("gateDesc", gate_desc);
            mParam.put("gateFlashcode", gate_flashcode);
        } catch (JSONException e) {
        }

        try {
            // The response is not used: success, start and failure callbacks do nothing, and any
            // exception thrown by doPost is swallowed.
            HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.RecordeFlashcode, mParam,
                    new HttpRequestCallBack<String>() {
                        @Override
                        public void onSuccess(String result) throws Exception {
                            if (TextUtils.isEmpty(result))
                                return;
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFail(AppException e) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Shared by ll_ligth and iv_des, told apart by view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_ligth:
                    isCloseOpen();
                    break;
                case R.id.iv_des:
                    showDialog();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases DoorLock's resources when the fragment is destroyed, after the superclass call.
        mSurfaceView.destroyDrawingCache();
        doorLock.onDestroy();

    }
}
