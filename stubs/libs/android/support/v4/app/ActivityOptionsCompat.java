// Stand-in for the support library's ActivityOptionsCompat (com.android.support:support-compat), as ARouter 1.5.2's Postcard names it.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
