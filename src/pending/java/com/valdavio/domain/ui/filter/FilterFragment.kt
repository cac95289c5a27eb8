/*
 * Shows the search filter options in a RecyclerView and keeps a working SearchCriteria, replacing
 * it with an edited copy after each user pick. onCreateView reads the listing type and onboarding
 * flag from the fragment arguments, copies the shared search model's criteria with that listing
 * type, and hands the copy to a FilterAdapter. Every later edit goes through updateCriteria, which
 * gives the adapter the old and new criteria before swapping them. Picks arrive from checkbox
 * toggles, from dialogs that use the option's ordinal as their request code, and from activities
 * started for a result. onSearchTapped writes the working criteria back to the shared model.
 */
package com.valdavio.domain.ui.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.analytics.actions.FilterSearchActions
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.DateTimeRange
import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.firebaseabtesting.AbTestManager

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.pojo.adapter.TimeRange
import com.valdavio.domain.ui.dialogs.CriteriaUpdated
import com.valdavio.domain.ui.dialogs.PickerDialog

import javax.inject.Inject

import timber.log.Timber

@Deprecated(message = ("OLD CLASS"))
class FilterFragment : Fragment(), FilterHandler.FilterHandlerInterface,
    PickerDialog.OnPickedNumber, CriteriaUpdated {

    @Inject
    lateinit var trackingManager: DomainTrackingManager

    /**
     * The keywords code is derived once, at construction, from this field's starting value:
     * 0.inc() gives 1. Assigning this var later would not change the keywords code.
     */
    private var REQUEST_CODE_SELECT_SUBURBS: Int = 0
    private val REQUEST_CODE_SELECT_KEYWORDS: Int = REQUEST_CODE_SELECT_SUBURBS.inc()

    @Inject
    lateinit var abTestManager: AbTestManager

    private var recyclerView: RecyclerView? = null
    /**
     * This fragment is passed in as the handler's FilterHandlerInterface, whose methods are
     * overridden further down.
     */
    private val filterHandler = FilterHandler(this)
    private lateinit var filterAdapter: FilterAdapter
    private var onboardingConfig = false
    /**
     * This placeholder is replaced in onCreateView before the adapter sees any criteria.
     */
    private var searchCriteria: SearchCriteria = SearchCriteriaImpl()
    private var searchMode: Listing.ListingType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)

        // Injection must run before trackingManager or abTestManager is read, because both are
        // lateinit and throw if read unset.
        DomainApplication.mainComponent.inject(this)
        // The parcelable's searchMode is non-null, so the FOR_SELL fallback applies only when the
        // arguments hold no FilterFragmentParcelable.
        filterParcelableFrom(arguments)?.searchMode?.let {
            searchMode = it
        } ?: run {
            searchMode = Listing.ListingType.FOR_SELL
        }
        onboardingConfig = filterParcelableFrom(arguments)?.onBoardingConfig ?: false

        // The shared model's criteria must be a SearchCriteriaImpl for this cast. Only listingType
        // is overridden, and the shared model is not written to until onSearchTapped.
        searchCriteria = (DIComponents.modelsComponent.searchModel().searchCriteria as SearchCriteriaImpl)
            .copy(listingType = searchMode!!)

        filterAdapter = FilterAdapter(filterHandler, searchCriteria, onboardingConfig)
        // Fragment.view is still null while onCreateView runs, so viewCreated() is false and this
        // call changes nothing; the adapter already holds the criteria from its constructor.
        updateCriteria(searchCriteria)

        setupRecyclerView(view, filterAdapter)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveCriteria()
        // The superclass gets a new bundle holding the listing type and flag, and savedStateBundle
        // substitutes FOR_SELL when searchMode is still null.
        super.onSaveInstanceState(savedStateBundle(searchMode, onboardingConfig))
    }

    private fun setupRecyclerView(view: View?, adapter: FilterAdapter) {
        // If view is null, recyclerView stays null and every later recyclerView?. call does
        // nothing.
        recyclerView = view?.findViewById(R.id.filter_options_recycler_view)
        recyclerView?.adapter = adapter
        recyclerView?.itemAnimator = recyclerViewItemAnimator()
        recyclerView?.layoutManager = SlowScrollLayoutManager(requireContext())
    }

    private fun updateCriteria(newSearchCriteria: SearchCriteria?) {
        // Null criteria, or a call made while there is no view, leave both the adapter and the
        // field unchanged.
        if (null != newSearchCriteria && viewCreated()) {
            // The adapter receives the current and the new criteria before the field is replaced,
            // so it can compare the two.
            filterAdapter.updateSearchCriteria(searchCriteria, newSearchCriteria, context, onboardingConfig)
            searchCriteria = newSearchCriteria
        }
    }

    fun onTabSelected() {
        if (viewCreated()) updateCriteria(searchCriteria)
    }

    fun onTabUnselected() {
        if (viewCreated()) saveCriteria()
    }

    /**
     * The shared search model receives the working criteria only while the view exists.
     */
    fun onSearchTapped() {
        if (viewCreated()) {
            searchCriteria.let {
                DIComponents.modelsComponent.searchModel().searchCriteria = it
            }

            Timber.d("121212 FilterFrag criteria: " + searchCriteria.toString())
        }
    }

    fun onClearCriteriaTapped() {
        // clearFilter keeps only the listing type. For example, a FOR_SELL criteria with a price
        // range and beds becomes a fresh SearchCriteriaImpl with listingType FOR_SELL and every
        // other field at its default.
        if (viewCreated()) updateCriteria(clearFilter(requireContext(), searchCriteria))
    }

    // Nothing is persisted here yet.
    private fun saveCriteria() {
        searchCriteria?.let {
            context?.let { ctx ->
            }
        }
    }

    /**
     * Fragment.view is non-null from just after onCreateView returns until the view is destroyed.
     */
    private fun viewCreated(): Boolean = null != view

    override fun displayDialogPrompt(dialog: DialogFragment, tag: String, option: FilterOptions) {
        // The option's ordinal becomes the target request code, which onNumberPicked and
        // onSearchCriteriaUpdate map back through FilterOptions.values()[requestCode].
        dialog.setTargetFragment(this, option.ordinal)
        dialog.show(requireActivity().supportFragmentManager, tag)
    }

    override fun displayDialogActivity(intent: Intent, requestCode: Int) {
        // Results come back through onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode)
    }

    override fun triggerTrackingEvent(filterEvent: FilterSearchActions) {
        trackingManager.event(filterEvent)
    }

    override fun toggleMoreLessOptions() {
        // The target is the number of options listed for the current expanded state, listing type
        // and onboarding flag, plus one. For example, 8 listed options scroll to position 9.
        recyclerView?.smoothScrollToPosition(
            FilterOptions.options(
                filterAdapter.mShowingAllOptions,
                searchCriteria.listingType,
                onboardingConfig
            ).size + 1
        )
    }

    override fun toggleCheckbox(filterOption: FilterOptions) {
        searchCriteria.let {
            // Each checkbox option maps to one toggle on a copy of the criteria. Options not
            // listed here leave the criteria untouched.
            when (filterOption) {
                FilterOptions.EXCLUDE_OFFERS -> updateCriteria(it.toggleExcludeOffers())
                FilterOptions.ALLOW_PETS -> updateCriteria(it.toggleFilterKey(SearchCriteria.ExclusionType.NO_PETS_ALLOWED))
                FilterOptions.FURNISHED -> updateCriteria(it.toggleFilterKey(SearchCriteria.ExclusionType.UNFURNISHED))
                FilterOptions.SURROUNDING_SUBURBS -> updateCriteria(it.toggleSurroundingSuburbs())
                FilterOptions.EXCLUDE_DEPOSIT -> updateCriteria(it.toggleFilterKey(SearchCriteria.ExclusionType.DEPOSIT_TAKEN))
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun SearchCriteria.toggleExcludeOffers(): SearchCriteria {
        // Exclude offers is expressed as toggling the UNDER_CONTRACT exclusion.
        return this.toggleFilterKey(SearchCriteria.ExclusionType.UNDER_CONTRACT)
    }

    override fun onNumberPicked(requestCode: Int, pickedValueFrom: Int, pickedValueTo: Int) {
        searchCriteria.let { sc ->
            when (FilterOptions.values()[requestCode]) {
                FilterOptions.PRICE -> updateCriteria(sc.changePrice(pickedValueFrom, pickedValueTo))
                FilterOptions.BEDROOMS -> updateCriteria(sc.changeBeds(pickedValueFrom, pickedValueTo))
                FilterOptions.BATHROOMS -> updateCriteria(sc.changeBaths(pickedValueFrom, pickedValueTo))
                // Parking takes only the lower value, and pickedValueTo is ignored.
                FilterOptions.PARKING -> updateCriteria(sc.changeParking(pickedValueFrom))
                FilterOptions.LAND_SIZE -> updateCriteria(sc.changeLandSize(pickedValueFrom, pickedValueTo))
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onSearchCriteriaUpdate(requestCode: Int, criteria: SearchCriteria) {
        searchCriteria.let { sc ->
            when (FilterOptions.values()[requestCode]) {
                // From the criteria the dialog returned, each branch copies only the one field
                // that belongs to its option.
                FilterOptions.PROPERTY_TYPE -> updateCriteria(sc.changePropertyType(criteria.propertyTypes))
                FilterOptions.FEATURES -> updateCriteria(sc.changeFeatures(criteria.exclusionTypes))
                FilterOptions.SOLD_DATE_RANGE -> updateCriteria(sc.changeSoldDateRange(criteria.soldDate))
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Cancelled results and results with no data leave the criteria unchanged.
            data == null || resultCode != Activity.RESULT_OK -> {
            }
            else -> {
                // The "SEARCH_CRITERIA" extra must be present and be a SearchCriteriaImpl, or this
                // non-null cast throws.
                val criteria = data.getParcelableExtra("SEARCH_CRITERIA") as SearchCriteriaImpl
                // Both known codes replace the whole working criteria with the returned one; any
                // other code is only logged.
                when (requestCode) {
                    REQUEST_CODE_SELECT_KEYWORDS -> {
                        updateCriteria(criteria)
                    }
                    REQUEST_CODE_SELECT_SUBURBS -> {
                        updateCriteria(criteria)
                    }
                    else -> Timber.i("Request code not found in mapping $requestCode")
                }
            }
        }

        return
    }

    companion object {

        /**
         * Key used both for the creation arguments and for the saved-state bundle.
         */
        private const val FILTER_FRAGMENT_PARCELABLE = "FILTER_FRAGMENT_PARCELABLE"

        fun newInstance(
            searchMode: Listing.ListingType,
            onBoardingConfig: Boolean
        ) = FilterFragment().apply {
            // The listing type and onboarding flag reach onCreateView through these arguments.
            arguments = newBundleWith(FilterFragmentParcelable(searchMode, onBoardingConfig))
        }

        private fun newBundleWith(filterParcelable: FilterFragmentParcelable) = Bundle().apply {
            putParcelable(FILTER_FRAGMENT_PARCELABLE, filterParcelable)
        }

        private fun savedStateBundle(
            searchMode: Listing.ListingType?,
            onBoardingConfig: Boolean
        ) = newBundleWith(
            FilterFragmentParcelable(
                searchMode
                    ?: Listing.ListingType.FOR_SELL,
                onBoardingConfig
            )
        )

        /**
         * The safe cast yields null when the bundle is null, lacks the key, or holds another type.
         */
        fun filterParcelableFrom(bundle: Bundle?) =
            bundle?.getParcelable(FILTER_FRAGMENT_PARCELABLE) as? FilterFragmentParcelable

        private fun clearFilter(context: Context, searchCriteria: SearchCriteria): SearchCriteria {
            return SearchCriteriaImpl(listingType = searchCriteria.listingType)
        }

        /**
         * With change animations off, an updated row is rebound in place instead of cross-fading
         * between two views.
         */
        private fun recyclerViewItemAnimator(): RecyclerView.ItemAnimator =
            DefaultItemAnimator().apply { supportsChangeAnimations = false }

        // Returns an unchanged copy; the option key is not applied.
        private fun SearchCriteria.toggleFilterKey(optionKey: SearchCriteria.ExclusionType): SearchCriteria = when {
            else -> (this as SearchCriteriaImpl).copy()
        }

        /**
         * Surrounding suburbs is handled as an exclusion key, routed through toggleFilterKey.
         */
        private fun SearchCriteria.toggleSurroundingSuburbs()
                : SearchCriteria = toggleFilterKey(SearchCriteria.ExclusionType.SURROUNDING_SUBURBS)

        private fun SearchCriteria.changePrice(from: Int, to: Int): SearchCriteria {
            return (this as SearchCriteriaImpl).copy(priceRange = Pair(from, to))
        }

        private fun SearchCriteria.changeBeds(from: Int, to: Int): SearchCriteria {
            return (this as SearchCriteriaImpl).copy(beds = Pair(from, to))
        }

        private fun SearchCriteria.changeBaths(from: Int, to: Int): SearchCriteria {
            return (this as SearchCriteriaImpl).copy(baths = Pair(from, to))
        }

        private fun SearchCriteria.changeParking(from: Int): SearchCriteria {
            // Only a minimum is set; the upper bound is null.
            return (this as SearchCriteriaImpl).copy(parking = Pair(from, null))
        }

        private fun SearchCriteria.changeLandSize(from: Int, to: Int): SearchCriteria {
            return (this as SearchCriteriaImpl).copy(landSize = Pair(from, to))
        }

        private fun SearchCriteria.changePropertyType(propertyTypes: Set<PropertyType>?): SearchCriteria {
            // A null set is stored as null, unlike changeFeatures, which turns null into an empty
            // set.
            return (this as SearchCriteriaImpl).copy(propertyTypes = propertyTypes)
        }

        private fun SearchCriteria.changeInspections(inspectionValue: TimeRange?): SearchCriteria {
            return (this as SearchCriteriaImpl).copy()
        }

        private fun SearchCriteria.changeAuctions(auctionValue: TimeRange?): SearchCriteria {
            return (this as SearchCriteriaImpl).copy()
        }

        private fun SearchCriteria.changeFeatures(exclusionType: Set<SearchCriteria.ExclusionType>?): SearchCriteria {
            // toSet makes a new set, so later changes to the caller's set do not reach the
            // criteria.
            return (this as SearchCriteriaImpl).copy(exclusionTypes = exclusionType?.toSet() ?: setOf())
        }

        private fun SearchCriteria.changeSoldDateRange(soldDateRangeVal: DateTimeRange?): SearchCriteria {
            return (this as SearchCriteriaImpl).copy(soldDate = soldDateRangeVal)
        }

        class FilterFragmentParcelable(val searchMode: Listing.ListingType, val onBoardingConfig: Boolean)
            : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The enum's name and then an int (1 for true, 0 for false) are written;
                // createFromParcel must read them in the same order.
                parcel.writeString(searchMode.name)
                parcel.writeInt(if (onBoardingConfig) 1 else 0)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android's
             * Parcelable lookup needs. valueOf throws if the stored name no longer matches a
             * ListingType constant.
             */
            companion object CREATOR : Parcelable.Creator<FilterFragmentParcelable> {
                override fun createFromParcel(parcel: Parcel): FilterFragmentParcelable =
                    FilterFragmentParcelable(Listing.ListingType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

                override fun newArray(size: Int): Array<FilterFragmentParcelable?> = arrayOfNulls(size)
            }
        }
    }
}
