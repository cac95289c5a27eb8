package au.com.obtedex.shortlistui.presentation.state

import java.time.LocalDate

/** One pill of the second filter row: an inspection day (with its date) or a sold period. */
data class ShortlistSecondaryFilterPillState(
    val filterType: ShortlistSecondaryFilterType,
    val label: String = filterType.label,
    val date: LocalDate? = null,
    val isSelected: Boolean = false,
)
