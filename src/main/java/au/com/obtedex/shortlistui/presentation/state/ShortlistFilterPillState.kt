package au.com.obtedex.shortlistui.presentation.state

/**
 * One pill of the shortlist's filter row. The label defaults to the filter type's own label;
 * selectedNumber is the count text a pill shows for a multiple choice (for example "2 Suburbs").
 */
data class ShortlistFilterPillState(
    val filterType: ShortlistFilterType,
    val filterGroup: FilterType = FilterType.LISTING_TYPE,
    val label: String = filterType.label,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isApplied: Boolean = false,
    val isExpanded: Boolean = false,
    val isSubFilterSelection: Boolean = false,
    val selectedValue: String? = null,
    val selectedNumber: String? = null,
)
