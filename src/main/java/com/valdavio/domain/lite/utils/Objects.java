package com.valdavio.domain.lite.utils;

/**
 * Null-safe object helpers.
 */
public final class Objects {

    private Objects() {
    }

    /**
     * True when both are null or a equals b.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
