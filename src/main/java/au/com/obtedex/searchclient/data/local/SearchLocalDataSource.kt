package au.com.obtedex.searchclient.data.local

import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey
import au.com.obtedex.searchclient.data.model.LocalPriceGuideCtaInteractedListings

/** What the search client keeps on the device: the experiments' first uses and the price-guide CTA listings. */
interface SearchLocalDataSource {

    suspend fun setExperimentAsPreviouslyUsed(key: ExperimentKey)

    suspend fun getIfExperimentPreviouslyUsed(key: ExperimentKey): Boolean

    suspend fun setRequestCallbackFirstUsedDateTime(date: Long)

    suspend fun getRequestCallbackFirstUsedDateTime(): Long

    suspend fun getPriceGuideCtaInteractedListings(): LocalPriceGuideCtaInteractedListings

    suspend fun addPriceGuideCtaInteractedListings(listings: LocalPriceGuideCtaInteractedListings)

    suspend fun setComparableSalesFirstUsedDateTime(date: Long)

    suspend fun getComparableSalesFirstUsedDateTime(): Long
}
