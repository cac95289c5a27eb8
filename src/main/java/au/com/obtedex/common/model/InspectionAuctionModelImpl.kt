package au.com.obtedex.common.model

import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import com.valdavio.domain.managers.CalendarManager
import javax.inject.Inject

/** A listing's inspections and auction, which go into the user's calendar through [calendarManager]. */
class InspectionAuctionModelImpl @Inject constructor(
    private val calendarManager: CalendarManager
) : InspectionAuctionModel
