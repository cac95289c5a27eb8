package au.com.obtedex.researchui.presentation.viewmodel.owners

/** How a graph axis places its ticks (see scale() in OwnersGraphViewModel.kt). */
sealed class OwnersGraphScaleMethod {
    /** [count] ticks on round steps of 1, 2 or 5 times a power of ten. */
    data class ByTickCountPrettified(val count: Int) : OwnersGraphScaleMethod()

    /** [count] evenly spaced ticks from the range's start. */
    data class ByTickCount(val count: Int) : OwnersGraphScaleMethod()

    /** A tick every [interval] from the range's start. */
    data class ByInterval(val interval: Long) : OwnersGraphScaleMethod()

    /** A tick each month back from the range's end. */
    data object ByMonth : OwnersGraphScaleMethod()

    /** A tick at each data point. */
    data object ByPoint : OwnersGraphScaleMethod()
}
