package au.com.obtedex.ownersclient.businesslogic.state

/** The followed properties to stop tracking, by id. */
data class UnfollowPropertyStatusParams(
    val propertyIds: List<String>,
)
