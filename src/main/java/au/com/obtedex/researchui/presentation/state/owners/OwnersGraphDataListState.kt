package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel

/** One series of an owners graph: its legend label, how its points are drawn, and its points (x, and y when known). */
data class OwnersGraphDataListState(
    val label: String = "",
    val style: OwnersGraphViewModel.PointStyle = OwnersGraphViewModel.PointStyle.Unspecified,
    val items: List<Item> = emptyList(),
) {
    data class Item(val x: Long, val y: Long?)
}
