/*
 * Builds a centered dialog from dialog_layout_three with a message, three option labels and a link
 * to this app's system settings page. Each option dismisses the dialog before running its optional
 * listener. The settings link opens the settings screen and leaves the dialog open. The settings
 * intent uses the app-details action from API 9 on, and the settings app's InstalledAppDetails
 * component at API 8 and below.
 */
package com.prinero.lifelib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prinero.lifelib.R;
import com.prinero.lifelib.lib.utils.AndroidConfig;

public class DialogUtil {

        // ===========常用弹窗----三个选项===========//
        public static void showThreeDialog(final Context mContext, String content, String firstStr, String secondStr, String threeStr, final View.OnClickListener firstClick, final View.OnClickListener secondClick, final View.OnClickListener threeClick) {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                // The dialog is shown first so its own layout is already installed; setting the
                // window content afterwards replaces it, and the lookups below then find ids from
                // dialog_layout_three.
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.dialog_layout_three);
                // A default ColorDrawable is transparent, so the standard dialog frame disappears
                // and only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable());
                window.setGravity(Gravity.CENTER);

                TextView contentTV = (TextView) alertDialog.findViewById(R.id.payTypethree_content);
                TextView goSettingTV = (TextView) alertDialog.findViewById(R.id.payTypethree_goSettingTV);
                TextView firstTV = (TextView) alertDialog.findViewById(R.id.payTypethree_firstTV);
                TextView secondTV = (TextView) alertDialog.findViewById(R.id.payTypethree_secondTV);
                TextView threeTV = (TextView) alertDialog.findViewById(R.id.payTypethree_threeTV);

                contentTV.setText(content);
                firstTV.setText(firstStr);
                secondTV.setText(secondStr);
                threeTV.setText(threeStr);

                // No dismiss here, so on returning from settings the user still sees the three
                // options.
                goSettingTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                //跳设置界面
                                goToSettingIntent(mContext);
                        }
                });

                firstTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Every option dismisses first, so a null listener still closes
                                // the dialog; the clicked view is passed on to the listener.
                                alertDialog.dismiss();
                                if (null != firstClick
                                ) {
                                        firstClick.onClick(v);
                                }
                        }
                });

                secondTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                alertDialog.dismiss();
                                if (null != secondClick
                                ) {
                                        secondClick.onClick(v);
                                }
                        }
                });

                threeTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                alertDialog.dismiss();
                                if (null != threeClick
                                ) {
                                        threeClick.onClick(v);
                                }
                        }
                });
        }

        // 打开本应用的系统应用详情设置页
        private static void goToSettingIntent(Context mContext) {
                Intent localIntent = new Intent();
                // NEW_TASK is required when starting an activity from a context that may not be an
                // Activity.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two branches cover every API level. From API 9 the package goes into a
                // package: URI. Below that it goes into an extra for the settings component. Both
                // take the name from AndroidConfig.getProcessName.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", AndroidConfig.getProcessName(mContext), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", AndroidConfig.getProcessName(mContext));
                }
                mContext.startActivity(localIntent);
        }

}
