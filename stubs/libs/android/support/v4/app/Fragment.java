// Stand-in for the support library's Fragment (com.android.support:support-fragment), as ARouter 1.5.2 and AndPermission name it; nothing here is a support Fragment.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
