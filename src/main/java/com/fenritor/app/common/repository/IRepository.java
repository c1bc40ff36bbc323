package com.fenritor.app.common.repository;

/**
 * 数据仓库基类
 */
public interface IRepository {

}
