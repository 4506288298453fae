package com.hsjry.lang.common.base;

import java.io.Serializable;

/** Stand-in for the outside library's common request info; the facades carry it unread. */
public class HsjryRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
