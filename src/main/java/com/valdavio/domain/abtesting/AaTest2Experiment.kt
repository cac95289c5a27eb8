/*
 * An A/A experiment whose variant comes from the bucket alone.
 */
package com.valdavio.domain.abtesting

import javax.inject.Inject
import javax.inject.Singleton

/** Even buckets give Variant0, odd ones Variant1. */
@Singleton
class AaTest2Experiment @Inject constructor() :
    InAppExperiment(AaTest2Values.AA_TEST_2, AaTest2Values.variantMap) {
    /**
     * Kotlin's % keeps the sign: bucket -3 gives -1, so it gets Variant1.
     */
    override fun variantFor(bucketValue: Int) =
        if (bucketValue % 2 == 0) VariantValues.Variant0 else VariantValues.Variant1
}
