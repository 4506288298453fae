package com.hsjry.lang.common.base;

import java.io.Serializable;

/** Stand-in for the outside library's user info; the facades carry it unread. */
public class HsjryUserRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
