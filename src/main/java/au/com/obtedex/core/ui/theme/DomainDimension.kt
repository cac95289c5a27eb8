package au.com.obtedex.core.ui.theme

import androidx.compose.ui.unit.Dp
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions

/**
 * The spacing scale the theme provides through [LocalDomainDimension]. Invoking it gives itself,
 * so `LocalDomainDimension.current` and `LocalDomainDimension.current()` read alike.
 */
data class DomainDimension(
    val none: Dp = DomainCompactDimensions.none,
    val xxxs: Dp = DomainCompactDimensions.xxxs,
    val xxs: Dp = DomainCompactDimensions.xxs,
    val xs: Dp = DomainCompactDimensions.xs,
    val s: Dp = DomainCompactDimensions.s,
    val sm: Dp = DomainCompactDimensions.sm,
    val m: Dp = DomainCompactDimensions.m,
    val l: Dp = DomainCompactDimensions.l,
    val xl: Dp = DomainCompactDimensions.xl,
    val xxl: Dp = DomainCompactDimensions.xxl,
) {
    operator fun invoke(): DomainDimension = this
}
