/*
 * Abstract data source that, like a list adapter, supplies a count, items, ids and views by
 * position, but reports changes only through one optional callback. A hosting view registers
 * itself with setOnNotifyDataSetChangedListener, and whoever changes the data then calls
 * notifyDataSetChanged so the host can rebuild its views.
 */
package com.fenritor.app.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * 自定义的适配器基础类
 * 类似于BaseAdapter，但不继承BaseAdapter,也不会向Adapter view传递Observer通知，如需要调用{@link #notifyDataSetChanged()}来更新数据
 * <p>
 * <p>
 */

public abstract class FlowAdapter {

    /**
     * Single listener slot: setting a new listener replaces the previous one, and passing null
     * clears it.
     */
    private OnNotifyDataSetChangedListener mOnNotifyDataSetChangedListener;

    /**
     * 数据集中项的数量
     *
     */
    public abstract int getCount();

    /**
     * 获取数据集中指定位置的数据
     *
     */
    public abstract Object getItem(int position);

    /**
     * 获取指定位置数据的ID
     *
     */
    public abstract long getItemId(int position);

    /**
     * 通过数据填充一个View
     *
     * @param position    当前adapter中的索引值
     * @param convertView 在布局中用作重用的View
     * @param parent      父容器
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * 调用该方法，则表示数据已经改变，则需要重新更新UI数据
     */
    public void notifyDataSetChanged() {
        // With no listener registered, the notification is silently dropped.
        if (mOnNotifyDataSetChangedListener != null) {
            mOnNotifyDataSetChangedListener.onNotifyDataSetChanged();
        }
    }

    /**
     * 添加数据改变后，通知更新UI的监听器
     */
    public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener listener) {
        mOnNotifyDataSetChangedListener = listener;
    }

    public interface OnNotifyDataSetChangedListener {
        /**
         * 通知数据集已经改变
         */
        void onNotifyDataSetChanged();
    }
}
