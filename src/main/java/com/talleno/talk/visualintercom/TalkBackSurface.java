/*
 * GL2JNIView subclass that adds nothing beyond the two constructors, so it can be inflated from
 * XML layouts or created in code.
 */
package com.talleno.talk.visualintercom;

import android.content.Context;
import android.util.AttributeSet;

import org.linphone.mediastream.video.display.GL2JNIView;

public class TalkBackSurface extends GL2JNIView {

    public TalkBackSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalkBackSurface(Context context) {
        super(context);
    }
}
