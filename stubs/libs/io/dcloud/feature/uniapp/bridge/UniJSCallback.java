// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Answers a module call from a mini program.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
