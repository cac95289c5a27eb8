/*
 * Holds the AA_TEST_1 experiment name and the label for each variant.
 */
package com.valdavio.domain.abtesting

object AaTest1Values {
    const val AA_TEST_1 = "AA_TEST_1"

    val variantMap = hashMapOf(
        VariantValues.Variant0 to "Disabled",
        VariantValues.Variant1 to "Enabled"
    )
}
