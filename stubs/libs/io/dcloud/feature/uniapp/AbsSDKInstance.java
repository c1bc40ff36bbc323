// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. The mini program instance a module belongs to.
package io.dcloud.feature.uniapp;

import android.content.Context;

public abstract class AbsSDKInstance {
    public abstract Context getContext();
}
