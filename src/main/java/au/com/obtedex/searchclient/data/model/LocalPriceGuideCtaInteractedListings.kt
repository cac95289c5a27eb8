package au.com.obtedex.searchclient.data.model

/**
 * Defaults to an empty list, so a no-argument instance holds no listing ids.
 */
data class LocalPriceGuideCtaInteractedListings(
    val ctaInteractedPropertyIds: List<String> = emptyList(),
)
