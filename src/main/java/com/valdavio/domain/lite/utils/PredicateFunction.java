/*
 * Joins a Predicate on T and a Function from T to F into one type, with no members of its own.
 */
package com.valdavio.domain.lite.utils;

import com.valdavio.domain.util.Function;
import com.valdavio.domain.util.Predicate;

public interface PredicateFunction<T, F> extends Predicate<T>, Function<T, F> {
}
