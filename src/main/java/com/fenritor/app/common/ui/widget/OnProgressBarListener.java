/*
 * Callback that receives a progress bar's maximum and current progress.
 */
package com.fenritor.app.common.ui.widget;

//进度改变的回调

public interface OnProgressBarListener {
    public void onProgressChange(int max, int progress);
}
