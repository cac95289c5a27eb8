/*
 * Drives the top-spot search result list, observing the search model's agency result stream and
 * the shortlist model's pending-shortlist stream. Each new result list is stored and combined with
 * the current shortlisted listings and property status map into view models. Those view models are
 * then pushed to the list view mediator. Each non-null pending shortlist listing toggles its
 * shortlist icon, passing true only when the account is logged in. start and stop also send the
 * screen's viewed and gone tracking events and must be paired, since stop removes the same
 * observers that start adds.
 */
package au.com.obtedex.feature.searchresult

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.ListingListView.ListViewMediator
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelContentHelper
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelHelper
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.screens.SearchTopSpotScreen
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe

import javax.inject.Inject

class TopSpotSearchResultPresenter @Inject constructor(private val shortlistModel: ShortlistModel,
                                                       private val propertyStatusModel: PropertyStatusModel,
                                                       private val searchResultModel: SearchModel,
                                                       private val listViewMediator: ListViewMediator,
                                                       private val searchViewModelContentHelper: SearchViewModelContentHelper,
                                                       private val trackingContext: DomainTrackingContext,
                                                       private val accountModel: DomainAccountModel,
                                                    ) : Presenter {

    /**
     * Last list delivered by the result observer; null before any delivery or when the stream
     * emits null. Public and settable from outside.
     */
    var searchResult: List<SearchResultListing>? = null

    private val topSpotResultsObserver = object : Observer<List<SearchResultListing>> {
        override fun observed(value: List<SearchResultListing>?, oldValue: List<SearchResultListing>?, observable: Observable<List<SearchResultListing>>) {
            searchResult = value
            // Shortlist and property status are read only when a result arrives, so a later change
            // to them does not reach the list until the next emission. The null and the two false
            // arguments go unchanged to SearchViewModelHelper.
            showData(SearchViewModelHelper.createListingsViewModel(searchResult,
                    null,
                    shortlistModel.shortlsitedListings,
                    propertyStatusModel.getPropertyStatusMap(),
                    false,
                    false,
                    searchViewModelContentHelper))
        }
    }

    /**
     * Set<*> passes on whatever element type the helper produced.
     */
    private fun showData(viewModels: Set<*>) {
        listViewMediator.setListings(viewModels)
    }

    private val pendingShortlistPropertyObserver = object : Observer<Listing> {
        override fun observed(value: Listing?, oldValue: Listing?, observable: Observable<Listing>) {
            // A null pending listing is ignored.
            if (value != null) {
                if (!accountModel.isLoggedIn) {
                    listViewMediator.toggleSelectedShortlistIcon(value, false)
                } else {
                    listViewMediator.toggleSelectedShortlistIcon(value, true)
                }

            }
        }
    }

    override fun start() {
        trackingContext.screen(SearchTopSpotScreen.viewed)
        topSpotResultsObserver.observe(searchResultModel.observables.agencySearchResultObservable)
        pendingShortlistPropertyObserver.observe(shortlistModel.pendingShortlistPropertyObservable)
    }

    /**
     * Removes both observers, so no results or icon toggles reach the mediator while stopped.
     */
    override fun stop() {
        trackingContext.screen(SearchTopSpotScreen.gone)
        topSpotResultsObserver.disregard(searchResultModel.observables.agencySearchResultObservable)
        pendingShortlistPropertyObserver.disregard(shortlistModel.pendingShortlistPropertyObservable)
    }
}
