/*
 * Dialog that openDoor shows after a door opens. It counts down in tv_message and dismisses itself
 * after about three seconds. show() triggers onCreate the first time, and onCreate binds tvMessage
 * before countDown starts the timer. Later calls to show reuse the same timer.
 */
package com.fenritor.app.pmc.devicedoor.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenritor.app.pmc.devicedoor.R;

public class BlutoothSuccesslView extends Dialog {
    /**
     * Kept so that onCreate can get the WindowManager through it.
     */
    private Context context;
    private String title;


    public BlutoothSuccesslView(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_blutooth_success, null);
        setContentView(view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Same sizing as the failure dialog: 0.75 of the display width, so 1080 pixels become 810.
        view.findViewById(R.id.ll).setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }
    private TextView tvMessage;

    private void initView() {
        tvMessage = (TextView) findViewById(R.id.tv_message);
    }

    @Override
    public void show() {
        // super.show() must run first, because it triggers onCreate and sets tvMessage, which
        // onTick uses.
        super.show();
        countDown();
    }
    CountDownTimer timer;
    private void countDown(){
        // The timer is created only once, and start() on a later show restarts it from 3000 ms.
        if (timer==null){
            timer = new CountDownTimer(3000,1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding 1000 before the division rounds the count up. For example, 2990 ms
                    // left gives (2990 + 1000) / 1000 = 3.
                    tvMessage.setText((millisUntilFinished + 1000) / 1000 + "s后自动返回");
                }

                @Override
                public void onFinish() {
                    // Closes the dialog when the 3000 ms run out.
                    dismiss();
                }
            };
        }
        timer.start();
    }
}
