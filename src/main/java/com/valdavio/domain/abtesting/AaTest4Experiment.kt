package com.valdavio.domain.abtesting

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

/** Ignores the bucket: a coin drawn once when this experiment is made decides the variant. */
@Singleton
class AaTest4Experiment @Inject constructor() :
    InAppExperiment(AaTest4Values.AA_TEST_4, AaTest4Values.variantMap) {
    private val binary: Boolean = Random.nextBoolean()

    override fun variantFor(bucketValue: Int) =
        if (binary) VariantValues.Variant1 else VariantValues.Variant0
}
