package com.valdavio.domain.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Null-tolerant helpers for collections. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return !isEmpty(array);
    }

    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> int sizeOf(T[] array) {
        return array == null ? 0 : array.length;
    }

    /** The first element, or null when the list is null or empty. */
    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /** The list itself, or an empty list in place of null. */
    public static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /** The first {@code max} elements (all when fewer); null stays null. */
    public static <T> List<T> subList(List<T> list, int max) {
        if (list == null || list.size() <= max) {
            return list;
        }
        return new ArrayList<>(list.subList(0, max));
    }

    /** A list of the non-null values given. */
    @SafeVarargs
    public static <T> List<T> createNonNullList(T... values) {
        List<T> result = new ArrayList<>();
        if (values != null) {
            for (T value : values) {
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    /** The non-null values of a collection, as a new list. */
    public static <T> List<T> createNonNullList(Collection<T> values) {
        List<T> result = new ArrayList<>();
        if (values != null) {
            for (T value : values) {
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    @SafeVarargs
    public static <T> Iterable<T> createNonNullIterable(T... values) {
        return createNonNullList(values);
    }

    public static <T, F> List<F> map(Collection<T> values, Function<? super T, ? extends F> function) {
        List<F> result = new ArrayList<>();
        if (values != null) {
            for (T value : values) {
                result.add(function.execute(value));
            }
        }
        return result;
    }

    public static <T> List<T> getAllByPredicate(Collection<T> values, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        if (values != null) {
            for (T value : values) {
                if (predicate.apply(value)) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    /** The elements that are instances of {@code type}, cast to it. */
    public static <T> List<T> getAllByClass(Collection<?> values, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (type.isInstance(value)) {
                    result.add(type.cast(value));
                }
            }
        }
        return result;
    }
}
