package com.hsjry.lang.common.base;

/** Stand-in for the outside library's paged request: pageNum counts from 1. */
public class HsjryPageRequest extends HsjryRequest {

	private int pageNum;

	private int pageSize;

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}
}
