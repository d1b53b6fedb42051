/*
 * Bare holder type: neither it nor DataBean has fields or methods.
 */
package com.jalvevel.kxqimings.utils;

/**
 * A category list; the naming tabs only name its item type.
 */
public class CategoryBean {

    public static class DataBean {
    }
}
