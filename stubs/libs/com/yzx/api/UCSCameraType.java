// Stand-in for the UCS VoIP SDK (com.yzx), host: not rebuilt. Which cameras a call uses.
package com.yzx.api;

public enum UCSCameraType {
    ALL
}
