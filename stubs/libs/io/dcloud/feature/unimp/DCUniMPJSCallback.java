// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Answers a call from a mini program.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
