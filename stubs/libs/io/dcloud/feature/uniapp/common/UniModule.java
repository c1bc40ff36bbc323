// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Base of a native module; the container would set its instance.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public abstract class UniModule {
    protected AbsSDKInstance mUniSDKInstance;
}
