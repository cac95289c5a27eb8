/*
 * Converts SearchCriteria to a ListingSearchRequest, runs it on the adapter API and publishes the
 * answer as a SearchResult. Only assigning searchCriteria with triggerSearch true starts a call,
 * and each call disposes the one before; savedSearchCriteria is just stored and forwarded. Calls
 * run on the IO scheduler; the result, its emission and the model state change land on the main
 * thread.
 */
package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.AdInfoImpl
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.DomainInstallIdModel
import au.com.obtedex.common.model.GraphQLApiService
import au.com.obtedex.common.model.ModelImpl
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature
import au.com.obtedex.feature.searchresult.SearchResultLogger
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs listing searches on the adapter API: setting [searchCriteria] (with triggerSearch) starts
 * one and drops the answer of any search still running; the results arrive through [observables].
 */
class SearchModelImpl @Inject constructor(
    private val api: AdapterApiService,
    private val graphQLApiService: GraphQLApiService,
    private val accountModel: DomainAccountModel,
    private val domainInstallIdModel: DomainInstallIdModel,
    private val searchFeature: SearchServiceFeature,
    private val logger: SearchResultLogger,
    private val displayPriceRangeFeature: DisplayPriceRangeFeature
) : ModelImpl(), SearchModel {

    private val searchResultSubject = BehaviourSubject<SearchResult>()
    private val agencySearchResultSubject = BehaviourSubject<List<SearchResultListing>>()
    private val savedSearchCriteriaSubject = BehaviourSubject<SavedSearchCriteria>()
    private var search: Disposable? = null

    override var searchCriteria: SearchCriteria? = null
        set(value) {
            // Criteria are kept even when triggerSearch is false; null stores null and runs
            // nothing.
            field = value
            if (value != null && value.triggerSearch) run(value)
        }

    override var savedSearchCriteria: SavedSearchCriteria? = null
        set(value) {
            field = value
            // Null is stored but not emitted.
            value?.let { savedSearchCriteriaSubject.emit(it) }
        }

    override val observables = object : SearchModel.Observables {
        override val searchResultObservable: Observable<SearchResult> = searchResultSubject
        override val agencySearchResultObservable: Observable<List<SearchResultListing>> = agencySearchResultSubject
        override val savedSearchCriteriaObservable: Observable<SavedSearchCriteria> = savedSearchCriteriaSubject
    }

    private fun run(criteria: SearchCriteria) {
        // Without this an earlier, slower request could emit after a newer one and overwrite its
        // results.
        search?.dispose()
        setModelState(ModelState.LOADING)
        // A null listings list gives an empty page, with each listing wrapped in AdInfoImpl(false,
        // null). The alert flag depends on savedSearchId alone, so criteria saved only by UUID get
        // false.
        search = api.searchListings(criteria.toRequest(), displayPriceRangeFeature.isDisplayPriceRangeEnabled())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                searchResultSubject.emit(Result(
                    listings = response.listings.orEmpty().map { SearchResultListing(it, AdInfoImpl(false, null)) },
                    trackingMetadata = mapOf("totalResults" to response.total),
                    allowedImmediatePropertyAlert = criteria.savedSearchId != null
                ))
                setModelState(ModelState.LOADED)
            }, {
                // On failure nothing is emitted; only the model state shows the error.
                setModelState(ModelState.ERROR)
            })
    }

    /**
     * FOR_RENT gives "rent", SOLD gives "sold", and every other type, NEW_DEVELOPMENT and
     * OFF_MARKET included, gives "buy". Of the ranges only price and bedrooms are sent; a null
     * range leaves both ends null.
     */
    private fun SearchCriteria.toRequest() = ListingSearchRequest(
        listingType = when (listingType) {
            Listing.ListingType.FOR_RENT -> "rent"
            Listing.ListingType.SOLD -> "sold"
            else -> "buy"
        },
        locations = locations.orEmpty().map {
            // Without suburbInfo the location's name is sent with a null postcode; the short state
            // is preferred over the full one.
            ListingSearchRequest.Location(it.suburbInfo?.suburb ?: it.name, it.suburbInfo?.postcode, it.stateShort ?: it.state)
        },
        priceMin = priceRange?.first,
        priceMax = priceRange?.second,
        bedroomsMin = bedroomRange?.first,
        bedroomsMax = bedroomRange?.second,
        installId = domainInstallIdModel.installId,
        accountId = accountModel.domainAccount?.accountId
    )

    private data class Result(
        override val listings: List<SearchResultListing>?,
        override val trackingMetadata: Map<String, Any?>?,
        override val allowedImmediatePropertyAlert: Boolean?
    ) : SearchResult
}
