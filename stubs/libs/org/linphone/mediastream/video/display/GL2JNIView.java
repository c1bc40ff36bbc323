// Stand-in for Linphone mediastreamer (org.linphone.mediastream), host: not rebuilt. The video surface; nothing renders into it, so pausing and resuming are no-ops.
package org.linphone.mediastream.video.display;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GL2JNIView extends GLSurfaceView {
    public GL2JNIView(Context context) {
        super(context);
    }

    public GL2JNIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
