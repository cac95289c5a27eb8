/*
 * Sends a search to the server as a request for page 1 and unpacks the answer, which holds an
 * error-with-user-message member, a success member, or neither. SearchRequestMapper turns the
 * criteria into server parameters. A success becomes a RecentlySoldListingsEntity holding the CTA
 * flag, the results mapped by the private toEntity extension, and CTA driver cards whose criteria
 * go through RecentSearchResultMapper. A remote failure passes on with its exception unchanged,
 * and no state is kept between calls.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.network.fragment.SearchListingsResultsSuccessFragment
import au.com.obtedex.network.type.RecentlySoldListingsInput
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.CtaDriverCardEntity
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.RecentlySoldListingsEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.data.mappers.RecentSearchResultMapper
import au.com.obtedex.searchclient.data.mappers.SearchRequestMapper
import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSource
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Fetches the first page of recently sold listings that match the search's area and filters, on the IO dispatcher. The server's
 * user-facing error comes back as Error(Server); the sold listings become property entities.
 */
class RecentlySoldListingsRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: RecentlySoldListingsRemoteDataSource,
) : RecentlySoldListingsRepository {

    /**
     * The remote call and all the mapping run inside withContext, and the value of the when below
     * is what the caller receives when it resumes.
     */
    override suspend fun getRecentlySoldListings(searchCriteria: SearchCriteriaEntity): ResultWrapper<RecentlySoldListingsEntity?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The page is fixed at 1, so this method has no way to ask for later pages.
            when (val result = remoteDataSource.getRecentlySoldListings(
                RecentlySoldListingsInput(
                    page = Optional.present(1),
                    searchListingsParameters = Optional.present(with(SearchRequestMapper) { searchCriteria.toSearchListingsParametersInput() }),
                ),
            )) {
                is ResultWrapper.Success -> {
                    // A null recentlySoldListings field is not treated as a failure: it finds no
                    // error below and ends as Success(null).
                    val response = result.data.recentlySoldListings
                    // The error member is checked before the success member, so if a response held
                    // both, the error would win.
                    val error = response?.onErrorWithUserMessage?.errorWithUserMessageFragment
                    if (error != null) {
                        ResultWrapper.Error(NetworkException.Server(ErrorEntity(message = error.message, userMessage = error.userMessage)))
                    } else {
                        // A response without the success member also gives Success(null).
                        // filterNotNull drops null cards but a null list stays null: for example,
                        // cards [A, null, B] become two entities.
                        ResultWrapper.Success(
                            response?.onRecentlySoldListingsResultsSuccess?.let { success ->
                                RecentlySoldListingsEntity(
                                    showCta = success.showCta,
                                    searchResults = success.soldListingsResults?.searchListingsResultsSuccessFragment?.toEntity(),
                                    ctaDriverCardEntities = success.ctaDriverCardDetails?.filterNotNull()?.map { card ->
                                        CtaDriverCardEntity(
                                            remainingListingsCount = card.remainingListingsCount,
                                            searchName = card.searchName,
                                            searchCriteriaEntity = card.searchCriteria?.let {
                                                // A card whose searchCriteria is null keeps null
                                                // criteria rather than being dropped, so it still
                                                // carries its count and name.
                                                RecentSearchResultMapper.mapToEntity(it.searchRequestFragment, null)
                                            },
                                        )
                                    },
                                )
                            },
                        )
                    }
                }
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }

    /**
     * mapNotNull keeps only results whose listing member is present and drops every other result
     * kind, and a null searchResults gives an empty list. totalResults is copied from the server,
     * so it can be larger than the number of listings mapped.
     */
    private fun SearchListingsResultsSuccessFragment.toEntity() = SearchResponseEntity(
        listings = searchResults.orEmpty().mapNotNull { it.onSearchListingsResultListing?.searchListingsResultListingFragment }.map { listing ->
            val address = listing.displayableAddress?.addressFragment
            // A non-numeric id becomes 0: "123" gives 123 but "abc" gives 0. propertyType is
            // always null here, a missing price becomes an empty string, and missing room counts
            // stay null.
            PropertyListingEntity(
                id = listing.id.toLongOrNull() ?: 0,
                displayPrice = listing.priceDetails?.displayPrice.orEmpty(),
                bathrooms = listing.bathrooms?.toInt(),
                bedrooms = listing.bedrooms?.toInt(),
                carSpaces = listing.carspaces?.toInt(),
                propertyType = null,
                displayableAddress = address?.let {
                    // A missing address gives a null displayableAddress, and a missing geolocation
                    // leaves geoLocation null inside it.
                    AddressEntity(
                        displayAddress = it.displayAddress,
                        unitNumber = it.unitNumber,
                        streetNumber = it.streetNumber,
                        streetName = it.street,
                        suburb = it.suburbName,
                        postcode = it.postcode,
                        geoLocation = it.geolocation?.let { geo -> GeoLocationEntity(geo.latitude, geo.longitude) },
                    )
                },
            )
        },
        totalResults = totalResults,
        trackingMetadata = metadata.trackingMetadata,
        showImmediateManagePropertyAlert = allowsImmediatePropertyAlert,
    )
}
