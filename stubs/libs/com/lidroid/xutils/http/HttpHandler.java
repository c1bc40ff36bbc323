// Stand-in for xUtils 2 (com.lidroid.xutils): the handle of an asynchronous request (the app only keeps it).
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
