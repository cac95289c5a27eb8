/*
 * Keeps per-device flags and timestamps for two experiments, plus the listing ids where the price
 * guide call-to-action was interacted with, each in its own DataStore. Writes go through
 * updateData, which stores a builder copy of the current message with one field changed. Reads
 * take only the first emission of the data flow, so callers get the value at call time rather than
 * a live stream. The experiment readers turn an IOException into the message's default instance,
 * so an unreadable store reads as false or 0. Any other exception is rethrown.
 */
package au.com.obtedex.searchclient.data.local

import androidx.datastore.core.DataStore
import au.com.obtedex.searchclient.ComparableSales
import au.com.obtedex.searchclient.PriceGuideCtaInteractedListings
import au.com.obtedex.searchclient.RequestCallback
import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey
import au.com.obtedex.searchclient.data.mappers.PriceGuideCtaInteractedListingsMapper
import au.com.obtedex.searchclient.data.model.LocalPriceGuideCtaInteractedListings
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class SearchLocalDataSourceImpl @Inject constructor(
    private val requestCallbackDataStore: DataStore<RequestCallback>,
    private val priceGuideCtaInteractedListingsDataStore: DataStore<PriceGuideCtaInteractedListings>,
    private val comparableSalesDataStore: DataStore<ComparableSales>,
) : SearchLocalDataSource {

    /**
     * The builder starts from the current message, so other fields in the same store, such as the
     * first-use time, are kept.
     */
    override suspend fun setExperimentAsPreviouslyUsed(key: ExperimentKey) {
        when (key) {
            ExperimentKey.REQUEST_CALLBACK_PREVIOUSLY_USED -> {
                requestCallbackDataStore.updateData {
                    it.toBuilder().setIsRequestCallbackUsed(true).build()
                }
            }

            ExperimentKey.COMPARABLE_SALES_EXP_PREVIOUSLY_USED -> comparableSalesDataStore.updateData {
                it.toBuilder().setIsComparableSalesUsed(true).build()
            }
        }
    }

    /**
     * The two branches cover both ExperimentKey values handled here, and each reads a different
     * store.
     */
    override suspend fun getIfExperimentPreviouslyUsed(key: ExperimentKey): Boolean {
        return when (key) {
            ExperimentKey.REQUEST_CALLBACK_PREVIOUSLY_USED -> requestCallbackDataStore.data.catch { exceptions ->
                if (exceptions is IOException) {
                    emit(RequestCallback.getDefaultInstance())
                } else {
                    throw exceptions
                }
            }.first().isRequestCallbackUsed


            ExperimentKey.COMPARABLE_SALES_EXP_PREVIOUSLY_USED -> comparableSalesDataStore.data.catch { exceptions ->
                if (exceptions is IOException) {
                    emit(ComparableSales.getDefaultInstance())
                } else {
                    throw exceptions
                }
            }.first().isComparableSalesUsed
        }
    }

    /**
     * This overwrites any earlier value; nothing here checks whether a first-use time was already
     * recorded.
     */
    override suspend fun setRequestCallbackFirstUsedDateTime(date: Long) {
        requestCallbackDataStore.updateData {
            it.toBuilder().setRequestCallbackFirstTimeUsedDateTime(date).build()
        }
    }

    override suspend fun getRequestCallbackFirstUsedDateTime(): Long {
        return requestCallbackDataStore.data.catch { exceptions ->
            if (exceptions is IOException) {
                emit(RequestCallback.getDefaultInstance())
            } else {
                throw exceptions
            }
        }.first().requestCallbackFirstTimeUsedDateTime
    }

    /**
     * Unlike the other readers, this one does not catch IOException, so a read failure reaches the
     * caller.
     */
    override suspend fun getPriceGuideCtaInteractedListings(): LocalPriceGuideCtaInteractedListings {
        val priceGuideCtaInteractedListings = priceGuideCtaInteractedListingsDataStore
            .data
            .first()

        return PriceGuideCtaInteractedListingsMapper.toLocalPriceGuideCtaInteractedListings(priceGuideCtaInteractedListings)
    }

    override suspend fun addPriceGuideCtaInteractedListings(
        listings: LocalPriceGuideCtaInteractedListings,
    ) {
        priceGuideCtaInteractedListingsDataStore.updateData { currentListingsDataStore ->
            val oldListings = currentListingsDataStore.toBuilder()
            oldListings.run {
                // clear() empties the whole message before adding, so the stored ids are replaced
                // rather than appended: stored [1, 2] with given [3] leaves [3].
                clear()
                addAllPriceGuideCtaInteractedListings(
                    PriceGuideCtaInteractedListingsMapper.toPriceGuideCtaInteractedListings(listings.ctaInteractedPropertyIds),
                )
            }.build()
        }
    }

    /**
     * This overwrites any earlier value, just as the request callback setter does.
     */
    override suspend fun setComparableSalesFirstUsedDateTime(date: Long) {
        comparableSalesDataStore.updateData {
            it.toBuilder().setComparableSalesFirstTimeUsedTimeStamp(date).build()
        }
    }

    /**
     * A store that cannot be read yields the default instance, so this returns 0 rather than
     * throwing.
     */
    override suspend fun getComparableSalesFirstUsedDateTime(): Long {
        return comparableSalesDataStore.data.catch { exceptions ->
            if (exceptions is IOException) {
                emit(ComparableSales.getDefaultInstance())
            } else {
                throw exceptions
            }
        }.first().comparableSalesFirstTimeUsedTimeStamp
    }
}
