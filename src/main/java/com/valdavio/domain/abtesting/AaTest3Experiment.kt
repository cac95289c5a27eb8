package com.valdavio.domain.abtesting

import javax.inject.Inject
import javax.inject.Singleton

/** Ignores the bucket: the parity of the time this experiment was made decides the variant. */
@Singleton
class AaTest3Experiment @Inject constructor() :
    InAppExperiment(AaTest3Values.AA_TEST_3, AaTest3Values.variantMap) {
    private val time: Long = System.currentTimeMillis()

    override fun variantFor(bucketValue: Int) =
        if (time % 2L == 0L) VariantValues.Variant0 else VariantValues.Variant1
}
