package au.com.obtedex.feature.propertydetails.priceupdates.model

/**
 * The user's data kept against one property (price updates). The graph exposes it for the
 * details screens.
 */
interface PropertyBasedUserDataModel
