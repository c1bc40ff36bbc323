// Stand-in for the UCS VoIP SDK (com.yzx), host: not rebuilt. Its signalling holder, read by reflection; never created here, so b stays null.
package com.yzx.a;

import android.content.BroadcastReceiver;
import android.content.Context;

public class o {
    static Context a;
    static o b;
    static BroadcastReceiver j;
}
