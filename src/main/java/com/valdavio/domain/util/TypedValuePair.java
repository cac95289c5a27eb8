package com.valdavio.domain.util;

/**
 * A value paired with its type (a code, a flag or a label), kept together as one item.
 */
public class TypedValuePair<T, V> {

    private final T mType;
    private final V mValue;

    public TypedValuePair(T type, V value) {
        mType = type;
        mValue = value;
    }

    public T getType() {
        return mType;
    }

    public V getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
