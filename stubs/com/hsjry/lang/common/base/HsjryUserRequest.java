package com.hsjry.lang.common.base;

/** Stand-in for the outside library's user info. */
public class HsjryUserRequest implements java.io.Serializable {
}
