// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt. A SIP address.
package org.linphone.core;

public interface LinphoneAddress {
    String getUserName();

    enum TransportType {
        LinphoneTransportUdp,
        LinphoneTransportTcp
    }
}
