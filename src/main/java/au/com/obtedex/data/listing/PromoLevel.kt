package au.com.obtedex.data.listing

/** The advertising level a listing was bought at, from the plainest to the most prominent. */
enum class PromoLevel {
    STANDARD,
    STANDARD_PP,
    PREMIUM,
    PREMIUM_PLUS,
    ELITE,
    ELITE_PP,
    DOMAIN_PREMIERPLUS;

    companion object {
        /** The level named by [value] (any case), or null when no level has that name. */
        fun safeValueOf(value: String): PromoLevel? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

/** Reads a promo level sent by the server as a string. */
fun String.mapToPromoLevel(): PromoLevel? = PromoLevel.safeValueOf(this)

/** The ad type that tracking events carry for a listing of this level. */
fun PromoLevel.toTrackingAdType(): String = name.lowercase()
