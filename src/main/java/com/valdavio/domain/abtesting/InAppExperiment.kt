package com.valdavio.domain.abtesting

/**
 * An experiment the app assigns on the device from the install's bucket value (1..99). A variant
 * missing from [variantMap] reports the Variant0 value, so that key must be there.
 */
abstract class InAppExperiment(
    val name: String,
    private val variantMap: Map<VariantValues, String>
) {
    abstract fun variantFor(bucketValue: Int): VariantValues

    fun experimentData(bucketValue: Int): ExperimentData {
        val variant = variantFor(bucketValue)
        return ExperimentData(name, variant, variantMap[variant] ?: variantMap.getValue(VariantValues.Variant0))
    }

    companion object {
        /** Buckets 1..50 give Variant0, the others Variant1. */
        fun halfSplit(bucketValue: Int): VariantValues =
            if (bucketValue in 1..50) VariantValues.Variant0 else VariantValues.Variant1
    }
}
