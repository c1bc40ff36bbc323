// Stand-in for the UCS VoIP SDK (com.yzx), host: not rebuilt. The kind of call to dial.
package com.yzx.api;

public enum CallType {
    VIDEO
}
