/*
 * Bundles search results, card entities and a showCta flag; the flag defaults to false, the others
 * to null.
 */
package au.com.obtedex.searchclient.businesslogic.entities

data class RecentlySoldListingsEntity(val showCta: Boolean = false,
                                      val searchResults: SearchResponseEntity? = null,
                                      val ctaDriverCardEntities: List<CtaDriverCardEntity>? = null)
