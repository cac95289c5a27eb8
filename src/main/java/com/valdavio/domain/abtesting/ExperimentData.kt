package com.valdavio.domain.abtesting

/**
 * One experiment this install is in: its name, the variant it got and that variant's value as the
 * trackers report it. [source] follows the remote-config value sources, where 2 means resolved;
 * experiments assigned on the device are resolved when they are made.
 */
data class ExperimentData(
    val experiment: String,
    val variant: VariantValues,
    val value: String,
    val source: Int = SOURCE_RESOLVED
) {
    companion object {
        const val SOURCE_RESOLVED = 2
    }
}
