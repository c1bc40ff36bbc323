/*
 * Callback that receives a context, an int type and a key-value map for sharing.
 */
package com.talleno.cchenglib.listener;

import android.content.Context;

import java.util.HashMap;

public interface ShareListener {

      void prineroShare(Context context,int type, HashMap<String, ? extends Object> map);
}
