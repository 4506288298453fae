package com.hsjry.lang.common.base;

/** Stand-in for the outside library's common request info. */
public class HsjryRequest implements java.io.Serializable {
}
