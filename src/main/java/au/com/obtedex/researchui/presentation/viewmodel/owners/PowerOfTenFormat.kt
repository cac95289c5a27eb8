/*
 * Data class pairing a Double fraction with a Long powerOfTen, with value equality and copy.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

data class PowerOfTenFormat(
    val fraction: Double,
    val powerOfTen: Long,
)
