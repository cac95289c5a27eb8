package au.com.obtedex.ownersui.presentation.state

/** The rooms and type of a followed property, as the dashboard shows them. */
data class PropertyFeatureState(
    val numberOfBedrooms: Int? = null,
    val numberOfBathrooms: Int? = null,
    val numberOfCarParks: Int? = null,
    val propertyType: PropertyTypeState? = null,
)
