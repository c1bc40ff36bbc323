/*
 * Handles a launcher shortcut tap. It reads the action name extra and the stored "account"
 * preference value. For one action it sets a share listener on OEHelper, initialises OEUtil with
 * that value and opens the imported door activity. For the other action it routes through
 * AppRouterUtil. Whenever the extra is present the activity finishes right after dispatch, even if
 * the stored value was empty. textAsBitmap renders shared text into an image for the share call.
 */
package com.prinero.lifelib.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.fenritor.app.common.utils.AppRouterUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.prinero.lifelib.BaseSwipeBackActivity;
import com.prinero.lifelib.R;
import com.prinero.lifelib.smartentry.util.CommonTextUtils;
import com.prinero.lifelib.smartentry.util.LogUtils;
import com.prinero.lifelib.lib.utils.PreferencesUtil;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.talleno.cchenglib.listener.ShareListener;
import com.talleno.cchenglib.utils.OEUtil;

import java.util.HashMap;

public class ShortCutActivity extends BaseSwipeBackActivity {
    public static final String BRIROLOR_PASSWORD = "YOUR_BRIROLOR_PASSWORD";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about);
        initData(getIntent());
    }

    private void initData(Intent intent) {
        // ShortCutUtil puts this extra on both of its shortcut paths; an intent without it leaves
        // this activity open showing activity_about.
        if(intent.hasExtra("com.prinero.life.shortcuts.ACTION_NAME")){
            String actionName = intent.getStringExtra("com.prinero.life.shortcuts.ACTION_NAME");
            String password = PreferencesUtil.getFieldStringValue(mActivity, "account");
            LogUtils.i("ShortCutActivity","actionType = "+ actionName);
            // With no stored account nothing is launched, but finish below still runs.
            if(!CommonTextUtils.isEmpty(password)){
                if(actionName.equals("com.prinero.life.shortcuts.ACTION_0E")) {
                    //0E门禁
                    OEHelper.setShareListener(new ShareListener() {
                        @Override
                        public void prineroShare(Context context, int what, HashMap<String, ? extends Object> map) {//what为对应的分享平台
                            // The content string is drawn into a bitmap and shared as both the
                            // image and the text.
                            String prineroContent = (String) map.get("prineroContent");//需要分享的内容
                            Bitmap logo = textAsBitmap(prineroContent, 40);

                            ShareUtil.share(ShortCutActivity.this,logo, "", prineroContent,  "");
                        }
                    });
                    OEUtil.getInstance().init(mActivity, password);
                    Intent openDoorIntent = new Intent(this, TallenoDoorActivity.class);
                    startActivity(openDoorIntent);
                }  else if(actionName.equals("com.prinero.life.shortcuts.ACTION_TC")){
                    if (getApplication()!=null){
                        AppRouterUtil.goTcAppActivity(mActivity,password);

                    }

                }


            }
            finish();
        }

    }

    //将文字转为bitmap
    public Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Text wraps at 450 px with 1.3 line spacing, so the bitmap is 490 px wide; the canvas is
        // shifted only 10 px, leaving 10 px margins top and left and 30 px right and bottom.
        StaticLayout layout = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, true);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth()+40, layout.getHeight()+40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        // drawColor fills the whole clip regardless of the translation, so the entire bitmap turns
        // white before the text is drawn over it.
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

}
