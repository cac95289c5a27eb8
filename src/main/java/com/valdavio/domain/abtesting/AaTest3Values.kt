/*
 * Holds the AA_TEST_3 experiment name and the label for each variant.
 */
package com.valdavio.domain.abtesting

object AaTest3Values {
    const val AA_TEST_3 = "AA_TEST_3"

    val variantMap = hashMapOf(
        VariantValues.Variant0 to "Disabled",
        VariantValues.Variant1 to "Enabled"
    )
}
