package com.calroto.sdk.query;

// Stand-in for the Layer messaging SDK's query (no registry serves the SDK).

import com.calroto.sdk.messaging.LayerObject;

/** Selects conversations or messages (the query's class) that meet a predicate. */
public class Query<T extends LayerObject> {

    private final Class<T> mQueryClass;
    private final Predicate mPredicate;

    private Query(Class<T> queryClass, Predicate predicate) {
        mQueryClass = queryClass;
        mPredicate = predicate;
    }

    public static <T extends LayerObject> Builder<T> builder(Class<T> queryClass) {
        return new Builder<>(queryClass);
    }

    public Class<T> getQueryClass() {
        return mQueryClass;
    }

    /** Whether {@code object} is selected; with no predicate every object of the class is. */
    public boolean matches(LayerObject object) {
        return mQueryClass.isInstance(object) && (mPredicate == null || mPredicate.matches(object));
    }

    public static class Builder<T extends LayerObject> {
        private final Class<T> mQueryClass;
        private Predicate mPredicate;

        Builder(Class<T> queryClass) {
            mQueryClass = queryClass;
        }

        public Builder<T> predicate(Predicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Query<T> build() {
            return new Query<>(mQueryClass, mPredicate);
        }
    }
}
