package com.prinero.lifelib.smartentry.RxBus;

public enum ThreadMode {
    MAIN,//主线程
    IO,//IO线程
    NEW_THREAD,//子线程
    IMMEDIATE//当前线程
}
