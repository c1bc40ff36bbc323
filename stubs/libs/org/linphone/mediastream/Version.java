// Stand-in for Linphone mediastreamer (org.linphone.mediastream), host: not rebuilt. Tells whether the device runs 64-bit ARM code.
package org.linphone.mediastream;

import android.os.Build;

public class Version {
    public static boolean isArm64() {
        return Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("arm64");
    }
}
