// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. A callback with a result code (1 = success).
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object args);
}
