package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyLabelState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.presentation.screens.components.helper.InspectionDateTimeHelper
import java.time.LocalDate
import java.time.OffsetDateTime

/** Builds the inspection label a shortlisted listing card shows. */
object InspectionAuctionLabelFactory {

    /**
     * The label of the listing's inspection on nextInspectionDate, or of its next inspection from
     * today when no date is given (or none falls on it), for example "Inspection Today 10:00 AM".
     */
    fun inspectionLabel(
        propertyListingState: PropertyListingState,
        nextInspectionDate: LocalDate?,
    ): PropertyLabelState {
        val inspections = propertyListingState.inspections
        val inspection = inspections.firstOrNull { it.openingDate() == nextInspectionDate && nextInspectionDate != null }
            ?: inspections.firstOrNull { it.openingDate()?.isBefore(LocalDate.now()) == false }
            ?: inspections.firstOrNull()
        val label = inspection?.let {
            val time = InspectionDateTimeHelper.getOpeningClosingTimeText(it).substringBefore(" –")
            "Inspection ${InspectionDateTimeHelper.getOpeningDateText(it)} $time".trim()
        } ?: "Inspection"
        return PropertyLabelState(label = label, status = PropertyLifecycleStatus.INSPECTION)
    }

    private fun InspectionState.openingDate(): LocalDate? =
        openingDateTime?.let { OffsetDateTime.parse(it).toLocalDate() }
}
