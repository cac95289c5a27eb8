/*
 * Groups eight integer lists, one per filter field, with property size kept separately in metres,
 * acres and hectares.
 */
package au.com.obtedex.searchui.presentation.state

data class FilterRangeLists(
    val buyPriceRangeList: List<Int>,
    val rentPriceRangeList: List<Int>,
    val bedRangeList: List<Int>,
    val bathRangeList: List<Int>,
    val parkingRangeList: List<Int>,
    val propertySizeMetresRangeList: List<Int>,
    val propertySizeAcresRangeList: List<Int>,
    val propertySizeHectaresRangeList: List<Int>
)
