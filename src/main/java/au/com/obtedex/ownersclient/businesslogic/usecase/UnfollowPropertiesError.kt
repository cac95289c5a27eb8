package au.com.obtedex.ownersclient.businesslogic.usecase

/** The properties the server could not stop tracking: one entry an id ([Item.param]) with its message. */
data class UnfollowPropertiesError(
    val errors: List<Item>,
) {
    data class Item(
        val param: String,
        val message: String? = null,
    )
}
