/*
 * Holds the AA_TEST_4 experiment name and the label for each variant.
 */
package com.valdavio.domain.abtesting

object AaTest4Values {
    const val AA_TEST_4 = "AA_TEST_4"

    val variantMap = hashMapOf(
        VariantValues.Variant0 to "Disabled",
        VariantValues.Variant1 to "Enabled"
    )
}
