package au.com.obtedex.homepriceguideclient.businesslogic.state

/** The rooms, type, market status and sizes (square metres) of a price-guide property. */
data class PropertyFeatureState(
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val carSpaces: Int? = null,
    val type: PropertyState? = null,
    val marketStatusType: PropertyMarketStatusType,
    val landSize: Double? = null,
    val floorSize: Double? = null,
) {
    // The names the price guide's tracking reads them under.
    val marketStatus: PropertyMarketStatusType get() = marketStatusType
    val internalArea: Double? get() = floorSize
    val landArea: Double? get() = landSize
}
