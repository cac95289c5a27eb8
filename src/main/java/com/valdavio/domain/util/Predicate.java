package com.valdavio.domain.util;

/** A yes/no test on a value. */
public interface Predicate<T> {
    boolean apply(T value);
}
