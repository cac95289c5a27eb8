package com.valdavio.domain.util;

/** Turns a value of type T into one of type F. */
public interface Function<T, F> {
    F execute(T value);
}
