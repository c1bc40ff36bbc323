/*
 * Resolves host names for OkHttp on a new thread per lookup and waits at most timeoutMillis for
 * the answer. A null host name, a resolution failure, an interruption or a timeout is reported as
 * UnknownHostException, with the underlying exception attached as its cause except in the null
 * case.
 */
package com.talleno.oeastn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

/**
 *  Dns 添加超时设置
 */
public final class TimeoutDns implements Dns {
    private long timeoutMillis =5000; //默认超时设置为5s

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if(hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            try {
                FutureTask<List<InetAddress>> task = new FutureTask(new Callable<List<InetAddress>>() {
                    private final String host = hostname;
                    private List<InetAddress> resolveHosts() throws Exception {
                        return Arrays.asList(InetAddress.getAllByName(host));
                    }

                    @Override
                    public final List<InetAddress> call() throws Exception {
                        return Arrays.asList(InetAddress.getAllByName(host));
                    }
                });
                (new Thread(task)).start();
                // After the timeout, get throws TimeoutException; the resolver thread is not
                // interrupted, and only the caller stops waiting.
                return task.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception ex) {
                UnknownHostException uhe = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                uhe.initCause(ex);
                throw uhe;
            }
        }
    }
}
