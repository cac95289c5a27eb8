/*
 * Turns property lifecycle statuses into the display labels used for tracking, through one
 * stateless function that builds a new list on each call. Null entries and statuses with no
 * mapping give no label, so the result can be shorter than the input.
 */
package au.com.obtedex.tracking.util

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus

internal object PropertyLabelsTrackingStringProvider {

    fun getDisplayedLabels(
        statuses: List<PropertyLifecycleStatus?>
    ): List<String> {
        val displayedLabels = mutableListOf<String>()

        // Labels keep the order of the given statuses; statuses without a label are skipped
        for (status in statuses) {
            // A null status matches no listed case and falls to the else branch. For example,
            // [SOLD, null, FEATURED] gives ["Sold", "Featured"].
            val label = when (status) {
                PropertyLifecycleStatus.AUCTION -> "Auction"
                PropertyLifecycleStatus.LEASED -> "Leased"
                PropertyLifecycleStatus.NEW -> "New"
                PropertyLifecycleStatus.NEW_HOMES -> "New homes"
                PropertyLifecycleStatus.SOLD -> "Sold"
                PropertyLifecycleStatus.UNDER_OFFER -> "Under offer"
                PropertyLifecycleStatus.UPDATED -> "Updated"
                PropertyLifecycleStatus.INSPECTION -> "Inspection"
                PropertyLifecycleStatus.DEPOSIT_TAKEN -> "Deposit taken"
                // The label here differs from the enum name: ARCHIVED is shown as "Removed".
                PropertyLifecycleStatus.ARCHIVED -> "Removed"
                PropertyLifecycleStatus.NEW_DEVELOPMENT -> "New development"
                PropertyLifecycleStatus.PASSED_IN_AT_AUCTION -> "Passed in at auction"
                PropertyLifecycleStatus.FEATURED -> "Featured"
                else -> null
            }
            if (label != null) {
                displayedLabels.add(label)
            }
        }

        // Empty input gives an empty list, and a repeated status gives a repeated label.
        return displayedLabels

    }

}
