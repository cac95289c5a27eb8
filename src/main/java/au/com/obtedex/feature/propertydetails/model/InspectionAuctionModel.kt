package au.com.obtedex.feature.propertydetails.model

/**
 * A listing's inspections and auction, which the details screen adds to the user's calendar.
 * The graph exposes it for the details screens.
 */
interface InspectionAuctionModel
