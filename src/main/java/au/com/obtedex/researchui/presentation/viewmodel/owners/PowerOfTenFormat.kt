package au.com.obtedex.researchui.presentation.viewmodel.owners

/**
 * A plain holder for two values, fraction and powerOfTen.
 */
internal data class PowerOfTenFormat(
    val fraction: Double,
    val powerOfTen: Long,
)
