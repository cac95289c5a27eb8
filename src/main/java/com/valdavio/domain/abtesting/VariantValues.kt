package com.valdavio.domain.abtesting

/** The two arms of an experiment the app assigns on the device. */
enum class VariantValues {
    Variant0,
    Variant1
}
