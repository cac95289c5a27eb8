package au.com.obtedex.core.ui.state

/**
 * A filter as its pill and selector show it. Selected values are indices into [sliderValues];
 * -1 means that end of the range is open.
 */
sealed interface FilterCriteriaState {
    val filterType: FilterTypes
    val sliderValues: List<Int>
    val selectedSliderMin: Int
    val selectedSliderMax: Int
    val criteriaSet: Boolean
}

/** A filter chosen on a range slider, or on a single slider when [isSingleSlider]. */
data class FilterCriteriaSliderState(
    override val filterType: FilterTypes,
    override val sliderValues: List<Int> = emptyList(),
    override val selectedSliderMin: Int = 0,
    override val selectedSliderMax: Int = -1,
    override val criteriaSet: Boolean = false,
    val selectedSingleSliderValue: Int = 0,
    val isSingleSlider: Boolean = false,
    val isResetButtonVisible: Boolean = false,
) : FilterCriteriaState

/**
 * A filter chosen with a row of buttons (beds, baths, parking). The buttons chosen are its selection:
 * [selectedSliderMin] and [selectedSliderMax] read [selectedButtonMin] and [selectedButtonMax].
 */
data class FilterCriteriaButtonState(
    override val filterType: FilterTypes,
    override val sliderValues: List<Int> = emptyList(),
    val selectedButtonMin: Int = -1,
    val selectedButtonMax: Int = -1,
    override val criteriaSet: Boolean = false,
) : FilterCriteriaState {
    override val selectedSliderMin: Int get() = selectedButtonMin
    override val selectedSliderMax: Int get() = selectedButtonMax
}

object FilterCriteriaButtonStateHelper {
    /** A button filter is set once either end of its range is chosen. */
    fun isFilterButtonCriteriaSet(selectedMin: Int, selectedMax: Int): Boolean =
        selectedMin != -1 || selectedMax != -1
}
