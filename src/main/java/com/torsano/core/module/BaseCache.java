/*
 * Holds an Android context and hands out the ACache bound to it, so subclasses read and write
 * through one store.
 */
package com.torsano.core.module;

import android.content.Context;

import com.torsano.core.helper.ACache;

public class BaseCache {

    private Context context;

    protected BaseCache(Context context) {
        this.context = context;
    }

    public ACache getACache() {
        return ACache.get(context);
    }

    public Context getContext() {
        return context;
    }

}
