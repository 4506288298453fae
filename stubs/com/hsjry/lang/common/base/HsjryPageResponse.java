package com.hsjry.lang.common.base;

/** Stand-in for the outside library's paged response: total counts all that matched. */
public class HsjryPageResponse<T> extends HsjryResponse<T> {

	private long total;

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}
}
