package au.com.obtedex.core.ui.state

/**
 * A filter pill of the search screen and the slider behind it. Selected values are indices into
 * [sliderValues]; a max of -1 means no upper end. The current slider positions are kept as floats
 * for the slider, and the labels as the pill and the slider show them.
 */
data class FilterCriteriaItemState(
    val filterType: FilterTypes = FilterTypes.MORE_FILTERS,
    val sliderValues: List<Int> = emptyList(),
    val selectedSliderMin: Int = 0,
    val selectedSliderMax: Int = -1,
    val criteriaSet: Boolean = false,
    val currentSliderMin: Float = 0f,
    val currentSliderMax: Float = 0f,
    val searchModeLabel: String = "",
    val filterPillLabel: String? = null,
    val rangeSliderLabel: String = "",
)
