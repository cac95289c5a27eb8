/*
 * Both functions read colours from LocalDomainColor, so they can only be called during
 * composition. The text function has no under-offer, deposit-taken or passed-in case, so those
 * statuses pair a warning background with neutral heavy text.
 */
package au.com.obtedex.core.ui.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * The colours of a listing's lifecycle label. A viewed label wins over a top-spot label, and both
 * win over the status, as the label's text does.
 */
object StatusLabelHelper {

    /**
     * A null status, or any status not listed below, gets the neutral subdued background.
     */
    @Composable
    fun getStatusLabelBackgroundColor(
        state: PropertyLifecycleStatus?,
        isViewed: Boolean = false,
        isTopSpot: Boolean = false,
    ): Color {
        val colors = LocalDomainColor.current
        return when {
            // Viewed is checked before top-spot, so a listing that is both gets the heavy neutral
            // background, not the primary one.
            isViewed -> colors.neutralHeavyDefault
            isTopSpot -> colors.primaryBaseDefault
            else -> when (state) {
                // New, updated, featured and new-build statuses share the interactive colour
                // family.
                PropertyLifecycleStatus.NEW,
                PropertyLifecycleStatus.UPDATED,
                PropertyLifecycleStatus.FEATURED,
                PropertyLifecycleStatus.NEW_HOMES,
                PropertyLifecycleStatus.NEW_DEVELOPMENT -> colors.interactiveSubduedDefault
                PropertyLifecycleStatus.INSPECTION,
                PropertyLifecycleStatus.AUCTION -> colors.infoSubduedDefault
                PropertyLifecycleStatus.UNDER_OFFER,
                PropertyLifecycleStatus.DEPOSIT_TAKEN,
                PropertyLifecycleStatus.PASSED_IN_AT_AUCTION -> colors.warningSubduedDefault
                // Sold and leased share the critical family; their text uses the base shade rather
                // than the heavy one.
                PropertyLifecycleStatus.SOLD,
                PropertyLifecycleStatus.LEASED -> colors.criticalSubduedDefault
                else -> colors.neutralSubduedDefault
            }
        }
    }

    @Composable
    fun getStatusLabelTextColor(
        state: PropertyLifecycleStatus?,
        isViewed: Boolean = false,
        isTopSpot: Boolean = false,
    ): Color {
        val colors = LocalDomainColor.current
        return when {
            // Viewed and top-spot labels both use surface-coloured text, drawn over the heavy
            // neutral or primary background chosen above.
            isViewed || isTopSpot -> colors.neutralSurfaceDefault
            else -> when (state) {
                PropertyLifecycleStatus.NEW,
                PropertyLifecycleStatus.UPDATED,
                PropertyLifecycleStatus.FEATURED,
                PropertyLifecycleStatus.NEW_HOMES,
                PropertyLifecycleStatus.NEW_DEVELOPMENT -> colors.interactiveHeavyDefault
                // Each subdued background above is paired here with a stronger shade from the same
                // colour family.
                PropertyLifecycleStatus.INSPECTION,
                PropertyLifecycleStatus.AUCTION -> colors.infoHeavyDefault
                PropertyLifecycleStatus.SOLD,
                PropertyLifecycleStatus.LEASED -> colors.criticalBaseDefault
                else -> colors.neutralHeavyDefault
            }
        }
    }
}
