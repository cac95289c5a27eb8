/*
 * Holds the AA_TEST_2 experiment name and the label for each variant.
 */
package com.valdavio.domain.abtesting

object AaTest2Values {
    const val AA_TEST_2 = "AA_TEST_2"

    val variantMap = hashMapOf(
        VariantValues.Variant0 to "Disabled",
        VariantValues.Variant1 to "Enabled"
    )
}
