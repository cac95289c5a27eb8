package com.calroto.sdk.query;

// Stand-in for the Layer messaging SDK's combined query condition (no registry serves the SDK).

import com.calroto.sdk.messaging.LayerObject;

/** Several conditions joined by AND or OR. */
public class CompoundPredicate extends Predicate {

    public enum Type { AND, OR }

    private final Type mType;
    private final Predicate[] mPredicates;

    public CompoundPredicate(Type type, Predicate... predicates) {
        super(null, Operator.EQUAL_TO, null);
        mType = type;
        mPredicates = predicates;
    }

    @Override
    public boolean matches(LayerObject object) {
        for (Predicate predicate : mPredicates) {
            boolean matched = predicate.matches(object);
            if (mType == Type.AND && !matched) {
                return false;
            }
            if (mType == Type.OR && matched) {
                return true;
            }
        }
        return mType == Type.AND;
    }
}
