/*
 * Wraps the suburb snapshots shown in a carousel; the list is empty by default.
 */
package au.com.obtedex.homeui.presentation.state

data class SuburbSnapshotCarouselState(
    val suburbSnapshotList: List<SuburbSnapshotState> = emptyList(),
)
