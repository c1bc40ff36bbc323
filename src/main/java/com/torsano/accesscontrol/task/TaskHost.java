package com.torsano.accesscontrol.task;

import android.content.Context;
import android.os.Handler;

import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;

/**
 * Implemented by BaseTask and passed to TaskFactory and workers. In BaseTask, sendMessageDelayed
 * hands its delay to SystemClock.sleep in milliseconds. getElapsed counts milliseconds from the
 * start of run(), and sendRecords empties the recorded timestamps.
 */
public interface TaskHost {
    /**
     * 发送消息
     *
     * @param message 消息常量
     */
    void sendMessage(int message);


    /**
     * 发送消息
     *
     * @param message       消息常量
     * @param delayedMillis 延迟时间
     */
    void sendMessageDelayed(int message, int delayedMillis);

    /**
     * 添加任务
     *
     * @param taskAction 任务
     */
    void addTask(TaskAction taskAction);

    /**
     * 发送消息通知
     *
     * @param notice 通知内容
     */
    void sendNotice(Notice notice);

    /**
     * 记录
     *
     * @param log 日志
     */
    void log(String log);

    /**
     * 发送成功记录记录通知
     *
     * @param useTime 时间间隔
     */
    void sendRecords(int useTime);

    /**
     * 获取运行时间间隔
     *
     * @return 运行时间间隔
     */
    long getElapsed();

    /**
     * 获取Handler
     *
     * @return handler
     */
    Handler getHandler();

    /**
     * 获取配置项
     *
     * @return 配置项
     */
    ScanCache getScanCache();

    /**
     * 记录时间戳
     */
    void recordTimestamp();

    /**
     * 获取消息生成器
     *
     * @return 消息生成器
     */
    AbstractDeviceLocator getNoticeSender();

    /**
     * 获取设备请求包
     *
     * @return 设备请求包
     */
    AccessRequest getDevice();

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    Context getContext();
}
