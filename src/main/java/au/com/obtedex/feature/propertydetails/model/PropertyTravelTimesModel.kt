package au.com.obtedex.feature.propertydetails.model

/**
 * Travel times from a listing to the places the user has saved. The graph exposes it for the
 * details screens.
 */
interface PropertyTravelTimesModel
