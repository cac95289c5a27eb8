/*
 * Dagger factory for the no-argument transformer. create returns one shared factory instance,
 * while get and newInstance each construct a new transformer.
 */
package com.valdavio.domain.transformation;

import dagger.internal.Factory;

public final class BucketApiRequestTransformer_Factory implements Factory<BucketApiRequestTransformer> {
    private static final BucketApiRequestTransformer_Factory INSTANCE = new BucketApiRequestTransformer_Factory();

    @Override
    public BucketApiRequestTransformer get() {
        BucketApiRequestTransformer instance = new BucketApiRequestTransformer();

        return instance;
    }

    public static BucketApiRequestTransformer_Factory create() {
        return INSTANCE;
    }

    /** Proxies {@link BucketApiRequestTransformer#BucketApiRequestTransformer()}. */
    public static BucketApiRequestTransformer newInstance() {
        return new BucketApiRequestTransformer();
    }
}
