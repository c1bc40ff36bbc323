// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Told whether the container started.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
