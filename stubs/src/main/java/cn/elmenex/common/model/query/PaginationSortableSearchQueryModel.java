/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.model.query;

import cn.elmenex.common.model.BaseModel;

/**
 * 分页搜索查询参数, 页码从1开始
 */
public class PaginationSortableSearchQueryModel extends BaseModel {

	private int page = 1;
	private int size = 10;
	private String search;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	/**
	 * 当前页第一条记录的偏移量
	 */
	public int getOffset() {
		return (Math.max(page, 1) - 1) * size;
	}
}
