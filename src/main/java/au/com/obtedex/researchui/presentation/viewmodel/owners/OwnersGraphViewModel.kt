/*
 * Builds a remembered graph view model for Compose and works out axis tick values for it. `scale`
 * reads the `OwnersGraphScaleMethod` and hands off to one of five tick generators: prettified tick
 * counts, plain tick counts, fixed intervals, calendar months or the distinct data points. The
 * prettified generator uses the power-of-ten helpers at the end of the file. These split a value
 * into a fraction and a power of ten, then snap the fraction to 1, 2, 5 or 10, so gaps land on
 * round numbers.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density

import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.researchui.presentation.state.owners.OwnersGraphDataListState
import au.com.obtedex.utilities.helper.DateTimeHelper

import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun rememberOwnersGraphViewModel(
    initialDataLists: List<OwnersGraphDataListState>,
    title: String = "",
    xLabelFormatter: (Long) -> String = { it.toString() },
    yLabelFormatter: (Long) -> String = { it.toString() },
    xScaleMethod: OwnersGraphScaleMethod = OwnersGraphScaleMethod.ByInterval(1L),
    yScaleMethod: OwnersGraphScaleMethod = OwnersGraphScaleMethod.ByTickCountPrettified(5),
    measurer: TextMeasurer = rememberTextMeasurer(),
    density: Density = LocalDensity.current,
    colors: DomainColors = localDomainColor.current(),
    style: OwnersGraphAxisStyleState = OwnersGraphAxisStyleState.X_Y,
): OwnersGraphViewModel {
    // The instance is rebuilt only when the data, title, formatters or colors change. A change to
    // the scale methods, style, measurer or density alone keeps the earlier instance.
    return remember(initialDataLists, title, xLabelFormatter, yLabelFormatter, colors) {
        OwnersGraphViewModel(
            dataLists = initialDataLists,
            measurer = measurer,
            colors = colors,
            density = density,
            title = title,
            style = style,
            xLabelFormatter = xLabelFormatter,
            yLabelFormatter = yLabelFormatter,
            xScaleMethod = xScaleMethod,
            yScaleMethod = yScaleMethod,
        )
    }
}

/** Returns this list only when at least one item across all lists has a non-null y value. */
fun List<OwnersGraphDataListState>.takeOrEmpty(): List<OwnersGraphDataListState> {
    val allDataPoints = this.flatMap { it.items }
    val hasY = allDataPoints.mapNotNull { it.y }.isNotEmpty()
    return if (hasY) this else emptyList()
}

/**
 * Only `ByPoint` reads `points`, and it ignores `range`. Every other method works from `range`
 * alone.
 */
fun scale(range: LongRange, points: List<Long>, scaleMethod: OwnersGraphScaleMethod): List<Long> {
    return when (scaleMethod) {
        is OwnersGraphScaleMethod.ByTickCountPrettified -> scaleByTickCountPrettified(range, scaleMethod.count)
        is OwnersGraphScaleMethod.ByTickCount -> scaleByTickCount(range, scaleMethod.count)
        is OwnersGraphScaleMethod.ByInterval -> scaleByInterval(range, scaleMethod.interval)
        OwnersGraphScaleMethod.ByMonth -> scaleByMonth(range)
        OwnersGraphScaleMethod.ByPoint -> scaleByPoint(points)
    }
}

/**
 * Returns `tickCount` values spaced `tickCount - 1` gaps apart, or an empty list when `tickCount`
 * is below 2. Example: range 0..87 with 5 ticks gives a raw gap of 87/4 rounded up to 22. That
 * snaps to 50, so the ticks are 0, 50, 100, 150 and 200.
 */
fun scaleByTickCountPrettified(pointValueRange: LongRange, tickCount: Int): List<Long> {
    fun Long.toBigDecimal() = BigDecimal.valueOf(this)

    fun Int.toBigDecimal() = BigDecimal.valueOf(this.toLong())

    return (tickCount - 1).takeIf { it > 0 }?.let { nullableCount ->
        val count = nullableCount.toBigDecimal()

        // `minGap` is a tenth of the largest power of ten not above the range end, and never below
        // 1. For an end of 4500, the power is 1000, so `minGap` is 100.
        val minGap = maxOf(
                1L,
                pointValueRange.last.toBigDecimal().toPowerOfTenFormat().powerOfTen / 10,
        )

        val gap = maxOf(
                minGap,
                (pointValueRange.last - pointValueRange.first).toBigDecimal().divide(count, 0, RoundingMode.UP).toLong(),
        ).toBigDecimal().toPowerOfTenFormatWithDisplayFraction().toBigDecimal()


        // The dividend has scale 0, so the quotient is truncated toward zero. This puts `start` on
        // a multiple of `gap`.
        val start: BigDecimal = pointValueRange.first.toBigDecimal().divide(
                gap,
                RoundingMode.DOWN
        ) * gap

        val lastTick = (start + (gap * count))

        // The gap is widened when the ticks would stop short of the range end. Example: range
        // 190..300 with 2 ticks gives a gap of 200 and a start of 0. The last tick, 200, is below
        // 300, so the span is rounded up to 400 and snapped to 500.
        val finalGap = if (lastTick < pointValueRange.last.toBigDecimal()) {
            ((pointValueRange.last.toBigDecimal().divide(
                    gap,
                    RoundingMode.UP
            ) * gap) - start)
                .let {
                    maxOf(
                            minGap, it.divide(
                            count,
                            0,
                            RoundingMode.UP
                    ).toLong()
                    ).toBigDecimal().toPowerOfTenFormatWithDisplayFraction().toBigDecimal()
                }
        } else {
            gap
        }

        List(tickCount) { i ->
            start.toLong() + (finalGap.toLong() * i)
        }
    } ?: emptyList()
}

/**
 * The gap is rounded up to a whole number, so the last tick can pass the range end. Example: 0..10
 * with 4 ticks gives 0, 4, 8 and 12.
 */
fun scaleByTickCount(pointValueRange: LongRange, tickCount: Int): List<Long> {
    fun Long.toBigDecimal() = BigDecimal.valueOf(this)

    fun Int.toBigDecimal() = BigDecimal.valueOf(this.toLong())

    return (tickCount - 1).takeIf { it > 0 }?.let { nullableCount ->
        val count = nullableCount.toBigDecimal()
        val range = (pointValueRange.last - pointValueRange.first).toBigDecimal()

        val gap = range.divide(
                count,
                RoundingMode.UP
        )

        List(tickCount) { i ->
            pointValueRange.first + (gap.toLong() * i)
        }
    } ?: emptyList()
}

fun scaleByMonth(range: LongRange): List<Long> {
    if (range.isEmpty()) return emptyList()
    val months: Int = DateTimeHelper.getMonthsInRange(range).toInt()
    // Produces `months + 1` timestamps, each stepped back from `range.last`. After the reversal,
    // the zero-month offset comes last.
    return (0..months).map { monthNumber -> DateTimeHelper.getXMonthsAgoInMilliseconds(monthNumber.toLong(), range.last) }.reversed()
}

fun scaleByInterval(range: LongRange, interval: Long): List<Long> {
    val array = range.step(interval).toList()
    // An extra step is appended so the ticks cover the range end. Example: 0..10 by 3 gives 0, 3,
    // 6, 9 and 12. `step` throws if `interval` is not positive.
    return if (array.isNotEmpty() && array.last() < range.last) array + (array.last() + interval) else array
}

fun scaleByPoint(points: List<Long>): List<Long> {
    return points.toSet().sorted()
}

fun BigDecimal.toPowerOfTenFormat(): PowerOfTenFormat {
    val powerOfTenDecimal = BigDecimal(10)
    var value = this
    var power = 0

    // Values below 10, including negatives, keep power 0. Example: 87 becomes 8.7 with a power of
    // ten of 10.
    while (value >= powerOfTenDecimal) {
        value = value.divide(powerOfTenDecimal)
        power++
    }

    return PowerOfTenFormat(value.toDouble(), powerOfTenDecimal.pow(power).toLong())
}

fun BigDecimal.toPowerOfTenFormatWithDisplayFraction(): PowerOfTenFormat {
    val abbreviatedValue: PowerOfTenFormat = this.toPowerOfTenFormat()
    // Snapping then renormalising turns 7.3×100 into 10×100, which is stored as 1.0×1000.
    val fraction = when {
        abbreviatedValue.fraction > 5.0 -> 10.0
        abbreviatedValue.fraction > 2.0 -> 5.0
        abbreviatedValue.fraction > 1.0 -> 2.0
        else -> 1.0
    }
    return abbreviatedValue.copy(fraction = fraction).toBigDecimal().toPowerOfTenFormat()
}

fun PowerOfTenFormat.toBigDecimal(): BigDecimal {
    // The double product goes through its string form, so 5.0×10 becomes the BigDecimal 50.0.
    return BigDecimal((this.fraction * this.powerOfTen).toString())
}
