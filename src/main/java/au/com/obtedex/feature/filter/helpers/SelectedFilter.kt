package au.com.obtedex.feature.filter.helpers

/** A range picked in the filter picker: [range] holds the chosen lower and upper option. */
sealed class SelectedFilter(val range: Pair<Int, Int>) {
    class PriceRange(range: Pair<Int, Int>) : SelectedFilter(range)
    class BedRoomRange(range: Pair<Int, Int>) : SelectedFilter(range)
    class BathRoomRange(range: Pair<Int, Int>) : SelectedFilter(range)
    class LandSizeRange(range: Pair<Int, Int>) : SelectedFilter(range)
    class CarSpaceRange(range: Pair<Int, Int>) : SelectedFilter(range)
}
