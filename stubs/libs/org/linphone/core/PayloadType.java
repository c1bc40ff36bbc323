// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt. An audio or video codec.
package org.linphone.core;

public interface PayloadType {
    String getMime();

    int getRate();
}
