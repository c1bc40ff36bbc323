/*
 * Logs the action of each broadcast it receives without acting on it, and separately offers a
 * helper that renders text as a black-on-white bitmap.
 */
package com.prinero.lifelib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.prinero.lifelib.smartentry.util.LogUtils;

public class ShortcutsReciever extends BroadcastReceiver {

    /**
     * Action strings published for senders; onReceive logs whatever action arrives and does not
     * compare it against these.
     */
    public static final String ACTION_NAME = "com.prinero.life.shortcuts.ACTION_NAME";
    public static final String ACTION_0E = "com.prinero.life.shortcuts.ACTION_0E";
    public static final String ACTION_TC = "com.prinero.life.shortcuts.ACTION_TC";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.v("ShortcutsReciever---","onReceive : "+intent.getAction());

    }


    /**
     * Wraps the text at a fixed 450 px layout width with 1.3 line spacing, so the bitmap is always
     * 490 px wide; a 100 px tall layout gives a 490 x 140 bitmap.
     */
    public Bitmap textAsBitmap(String text,float textSize) {
        TextPaint textPaint=new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        StaticLayout sl = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL,
                1.3f, 0.0f, true);
        //创建bitmap并返回
        Bitmap bitmap = Bitmap.createBitmap(sl.getWidth() +40, sl.getHeight() +40,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        canvas.drawColor(Color.WHITE);
        sl.draw(canvas);

        return bitmap;
    }

}
