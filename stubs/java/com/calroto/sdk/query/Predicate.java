package com.calroto.sdk.query;

// Stand-in for the Layer messaging SDK's query condition (no registry serves the SDK).

import com.calroto.sdk.messaging.LayerObject;

/** A condition on one property of a conversation or message. */
public class Predicate {

    public enum Operator { EQUAL_TO, NOT_EQUAL_TO }

    private final Enum<?> mProperty;
    private final Operator mOperator;
    private final Object mValue;

    public Predicate(Enum<?> property, Operator operator, Object value) {
        mProperty = property;
        mOperator = operator;
        mValue = value;
    }

    /** Whether {@code object} meets this condition. */
    public boolean matches(LayerObject object) {
        Object actual = object.getPropertyValue(mProperty);
        boolean equal = actual == null ? mValue == null : actual.equals(mValue);
        return mOperator == Operator.EQUAL_TO ? equal : !equal;
    }
}
