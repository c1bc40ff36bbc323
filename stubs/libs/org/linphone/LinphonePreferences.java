// Stand-in for Linphone's LinphonePreferences (org.linphone), host: not rebuilt. Keeps SIP accounts in memory; call settings have no core to reach.
package org.linphone;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;

import java.util.ArrayList;
import java.util.List;

public class LinphonePreferences {
    private static final LinphonePreferences INSTANCE = new LinphonePreferences();
    private final List<AccountBuilder> accounts = new ArrayList<>();

    public static LinphonePreferences instance() {
        return INSTANCE;
    }

    /**
     * Echo cancellation, video and video size settings are dropped here, while Linphone's
     * preferences apply them to the running core.
     */
    public void setEchoCancellation(boolean enable) {
    }

    public void setInitiateVideoCall(boolean enable) {
    }

    public void setAutomaticallyAcceptVideoRequests(boolean enable) {
    }

    public void setPreferredVideoSize(String size) {
    }

    public String getPushNotificationRegistrationID() {
        return null;
    }

    public boolean isPushNotificationEnabled() {
        return false;
    }

    public int getAccountCount() {
        return accounts.size();
    }

    public String getAccountUsername(int n) {
        return n < accounts.size() ? accounts.get(n).username : null;
    }

    public String getAccountDomain(int n) {
        return n < accounts.size() ? accounts.get(n).domain : null;
    }

    public LinphoneAddress.TransportType getAccountTransport(int n) {
        return n < accounts.size() ? accounts.get(n).transport : null;
    }

    public void deleteAccount(int n) {
        if (n < accounts.size()) {
            accounts.remove(n);
        }
    }

    /**
     * Moves account n to index 0, shifting the other indices, whereas Linphone only marks that
     * account's proxy config as the default.
     */
    public void setDefaultAccount(int n) {
        if (n > 0 && n < accounts.size()) {
            accounts.add(0, accounts.remove(n));
        }
    }

    public void setAccountDisplayName(int n, String displayName) {
        if (n < accounts.size()) {
            accounts.get(n).displayName = displayName;
        }
    }

    public static class AccountBuilder {
        private String username, domain, password, contactParameters, expires, displayName;
        private LinphoneAddress.TransportType transport;

        public AccountBuilder(LinphoneCore lc) {
        }

        public AccountBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public AccountBuilder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public AccountBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public AccountBuilder setContactParameters(String contactParameters) {
            this.contactParameters = contactParameters;
            return this;
        }

        public AccountBuilder setTransport(LinphoneAddress.TransportType transport) {
            this.transport = transport;
            return this;
        }

        public AccountBuilder setExpires(String expires) {
            this.expires = expires;
            return this;
        }

        public void saveNewAccount() throws LinphoneCoreException {
            if (username == null || domain == null) {
                throw new LinphoneCoreException("username and domain are required");
            }
            INSTANCE.accounts.add(this);
        }
    }
}
