/*
 * Wraps a Dialog that shows the door usage instructions. The constructor inflates, sizes and
 * configures everything, and show() only displays it. The back key and touches outside the dialog
 * do not close it, so the iv_delete button is the only way to close it.
 */
package com.fenritor.app.pmc.devicedoor.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenritor.app.pmc.devicedoor.R;

public class BlutoothUseInfoView {

    private Context context;
    private Display display;//屏幕参数
    private String title;//dialog标题
    private Dialog dialog;//dialog实体
    private View ivDelete;

    public BlutoothUseInfoView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();//获取屏幕
        View view = layoutInflater.inflate(R.layout.dialog_blutooth_use_info, null);//加载使用说明布局
        // Uses the common module's AlertDialogStyle, not this module's style as the other two
        // dialogs do.
        dialog = new Dialog(context, com.fenritor.app.common.R.style.AlertDialogStyle);//初始化dialog
        dialog.setContentView(view);//设置提示框的contentview视图
        dialog.setCancelable(false);//返回键不能关闭提示框
        dialog.setCanceledOnTouchOutside(false);//点击空白处提示框不消失
        view.findViewById(R.id.ll).setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT));//设置dialog宽度为屏幕的0.75
        ivDelete = view.findViewById(R.id.iv_delete);
        // The only close path, because cancelable and cancel-on-touch-outside are both turned off
        // above.
        ivDelete.setOnClickListener(v -> dialog.cancel());
    }

    public void show() {
        dialog.show();
    }

}
