package au.com.obtedex.userrecommendationsclient.businesslogic.entities

/** A listing recommended to the user, as the recommendations service sends it. */
data class ShortlistItem(
    val id: Long,
    val address: String? = null,
    val price: String? = null,
    val bedroomCount: Int? = null,
    val bathroomCount: Int? = null,
    val carspaceCount: Int? = null,
    val landArea: String? = null,
    val dwellingType: String? = null,
    val media: List<Media?>? = null,
)
