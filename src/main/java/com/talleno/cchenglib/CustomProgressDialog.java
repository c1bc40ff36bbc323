/*
 * Shows a modal progress dialog whose content is an inflated layout with a message label and a
 * looping frame animation. The constructor builds the dialog and starts the animation at once,
 * before show() is called. show, isShowing and setCanceledOnTouchOutside delegate to the wrapped
 * Dialog. dismiss stops the animation only when the dialog was actually showing.
 */
package com.talleno.cchenglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomProgressDialog {
    public Dialog mDialog;

    private AnimationDrawable animationDrawable = null;

    public CustomProgressDialog(Context context, String message, boolean cancel){
        View pDialog= LayoutInflater.from(context).inflate(R.layout.view_progress_custom, null);
        TextView tvMessage = (TextView)pDialog.findViewById(R.id.tv_progress_message);
        // A null or empty message falls back to the shared wait string.
        tvMessage.setText(TextUtils.isEmpty(message) ? context.getResources().getString(R.string.msg_wait): message);
        ImageView animProgress = (ImageView)pDialog.findViewById(R.id.progress_view);
        animProgress.setImageResource(R.drawable.header_refresh);
        // The header_refresh drawable must be an AnimationDrawable for this cast;
        // setOneShot(false) makes it loop until dismiss stops it.
        animationDrawable = (AnimationDrawable)animProgress.getDrawable();
        if(animationDrawable != null){
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
        mDialog = new Dialog(context, R.style.Dialog);
        // One flag drives both back-button cancelling and touch-outside cancelling; the
        // two-argument constructor passes true.
        mDialog.setCancelable(cancel);
        mDialog.setContentView(pDialog);
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public CustomProgressDialog(Context context, String message){
        this(context, message, true);
    }

    public void show(){
        mDialog.show();
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void dismiss(){
        if(mDialog.isShowing()){
            mDialog.dismiss();
            animationDrawable.stop();
        }
    }

    public boolean isShowing(){
        if(mDialog.isShowing())
            return true;
        else
            return false;
    }

}
