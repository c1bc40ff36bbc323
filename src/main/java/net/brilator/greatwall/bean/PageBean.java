/*
 * Holds one page of results of type T with its position and size; totalPage and totalRow are Longs
 * and may be null.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

public class PageBean<T> implements Serializable{

	private static final long serialVersionUID = 6724410041182527252L;
	
	public int currentPage;
    public Long totalPage;
    public List<T> dataList;
    public int pageRow;
    public int startRow;
    public Long totalRow;
}
