package au.com.obtedex.businesslogic.entity

/** A lifecycle label of a listing (for example "New" or "Under offer") and its status. */
data class PropertyLifecycleLabel(
    val label: String,
    val status: PropertyLifecycleStatus,
) {
    val propertyStatus: PropertyLifecycleStatus get() = status
}
