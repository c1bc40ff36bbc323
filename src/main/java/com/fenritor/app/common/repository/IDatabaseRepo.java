package com.fenritor.app.common.repository;

import androidx.paging.DataSource;

import java.util.List;

/**
 * 数据库操作接口，理论上实现了此接口的类具有存取本地数据的能力
 * 待实现{@link IDatabaseRepo#insert(List)}、{@link IDatabaseRepo#deleteAll(String, int)}、{@link IDatabaseRepo#queryAll(String, int)}方法
 *
 * @param <T> 数据表实体类
 */
public interface IDatabaseRepo<T> {

    /**
     * @Description 新增数据
     **/
    void insert(List<T> list);

    /**
     * @Description 根据时间条件查询删除所有本地数据
     **/
    void deleteAll(String timeColum, int timeData);

    /**
     * @Description 根据时间条件查询所有本地数据
     **/
    DataSource.Factory<Integer, T> queryAll(String timeColum, int timeData);

    /**
     * @Description 根据时间条件持久化本地数据
     **/
    void persistence(List<T> list, String timeColum, int timeData, int nowTime);

    /**
     * @Description 在事务中执行
     **/
    void runInTransaction(Runnable runnable);

}
