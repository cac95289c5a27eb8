package com.valdavio.domain.util;

/**
 * Null-safe equality and ordering.
 */
public final class Objects {

    private Objects() {
    }

    /** True when both are null or {@code a.equals(b)}. */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Natural order, with null before any value. */
    public static <T extends Comparable<? super T>> int compare(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
