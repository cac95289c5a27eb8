package au.com.obtedex.researchui.presentation.viewmodel.owners

import au.com.obtedex.researchui.presentation.state.owners.OwnersGraphDataListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The owners graphs' axis ticks and the series they keep. */
class OwnersGraphScaleTest {

    @Test
    fun prettifiedTicksStepOnRoundGapsAndWidenWhenShortOfTheRange() {
        // 825 a step snaps to 1000 from a floor of 1000
        assertEquals(listOf(1000L, 2000L, 3000L, 4000L, 5000L), scaleByTickCountPrettified(1200L..4500L, 5))
        // from 0, four steps of 1000 stop short of 4500: the step is rebuilt as 2000
        assertEquals(listOf(0L, 2000L, 4000L, 6000L, 8000L), scaleByTickCountPrettified(900L..4500L, 5))
        assertTrue(scaleByTickCountPrettified(0L..10L, 1).isEmpty())
    }

    @Test
    fun theOtherScaleMethods() {
        assertEquals(listOf(0L, 4L, 8L, 12L), scale(0L..10L, emptyList(), OwnersGraphScaleMethod.ByTickCount(4)))
        assertEquals(listOf(0L, 3L, 6L, 9L, 12L), scale(0L..10L, emptyList(), OwnersGraphScaleMethod.ByInterval(3)))
        assertEquals(listOf(1L, 2L, 3L), scale(1L..3L, listOf(3L, 1L, 3L, 2L), OwnersGraphScaleMethod.ByPoint))
    }

    @Test
    fun seriesWithoutAnyValueAreNotDrawn() {
        val empty = OwnersGraphDataListState("area", items = listOf(OwnersGraphDataListState.Item(1L, null)))
        val valued = OwnersGraphDataListState("home", items = listOf(OwnersGraphDataListState.Item(1L, 5L)))
        assertTrue(listOf(empty).takeOrEmpty().isEmpty())
        assertEquals(listOf(empty, valued), listOf(empty, valued).takeOrEmpty())
    }
}
