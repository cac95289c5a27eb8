package au.com.obtedex.ownersclient.businesslogic.state

/** The mode of a tracked property's current listing. */
enum class PropertyListingState {
    BUY,
    RENT,
    SOLD,
    LEASED,
}
