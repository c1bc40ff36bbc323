// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt.
package org.linphone.core;

public class LinphoneCoreException extends Exception {
    public LinphoneCoreException(String message) {
        super(message);
    }
}
