package com.fenritor.app.common.repository;

/**
 * @Description 公共Repository
 **/
public class CommonRepository implements IRepository {

}
