// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt. The parameters of a call.
package org.linphone.core;

public interface LinphoneCallParams {
    void setVideoEnabled(boolean enabled);

    boolean getVideoEnabled();
}
