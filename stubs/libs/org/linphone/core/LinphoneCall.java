// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt. A call and its states.
package org.linphone.core;

public interface LinphoneCall {
    LinphoneCallParams getCurrentParamsCopy();

    LinphoneAddress getRemoteAddress();

    class State {
        private final int mValue;
        private final String mStringValue;

        protected State(int value, String stringValue) {
            mValue = value;
            mStringValue = stringValue;
        }

        public int value() {
            return mValue;
        }

        @Override
        public String toString() {
            return mStringValue;
        }
    }
}
