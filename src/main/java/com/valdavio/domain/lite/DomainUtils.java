package com.valdavio.domain.lite;

/** The instant-app screens' name for the app's helpers: the same helpers, one class. */
public final class DomainUtils extends com.valdavio.domain.DomainUtils {

    private DomainUtils() {
    }
}
