/*
 * Turns the presenter's card view models into RecyclerView rows and sends taps on them to the
 * injected interaction handlers. setHomeModules filters the cards and hands them to a CardAdapter,
 * which makes a nested content list for a ContentList card and a plain row for every other card.
 * Plain rows are bound in bindCard, and carousel listing rows in bindListing. The adapter's item
 * list is the shared state: setHomeModules replaces it, toggleShortlistIcon rewrites it, and
 * trackVisibleItems reads it against the layout manager's visible range. Navigation goes through
 * openSearch or navigateSafe, and sheets go through the bottom sheet display model.
 */
package au.com.obtedex.feature.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.common.model.BottomSheetNavigationDestination
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.BottomSheetContainerFragment
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeFragmentDirections
import au.com.obtedex.feature.home.HomeLogger
import au.com.obtedex.feature.home.navigateSafe
import au.com.obtedex.feature.mysearches.SearchCriteriaDescriptionUtil
import au.com.obtedex.feature.mysearches.SearchCriteriaDescriptionUtilV2
import au.com.obtedex.mapper.OldSearchCriteriaMapper
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.util.ImageLoadHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Draws the card-list home screen in [view]: one row a card view model, the error and progress
 * states, and pull to refresh. Calls may come from any thread; drawing runs on the view's.
 */
class HomeViewMediatorImpl @Inject constructor(
    private val view: View,
    private val fragmentRef: WeakReference<Fragment>,
    private val interaction: HomeView.Interaction,
    private val internalInteractions: HomeView.InternalInteractions,
    private val bottomSheetInteraction: ShowBottomSheetInteraction,
    private val imageLoader: ImageLoadHelper,
    private val homeLogger: HomeLogger,
    private val contentFeature: ContentFeature,
    private val searchModel: SearchModel
) : HomeView.Mediator {

    /**
     * The views are looked up once, when this object is built, so the view passed in must already
     * hold the home layout with these ids.
     */
    private val list: RecyclerView = view.findViewById(R.id.home_card_list)
    private val refresh: SwipeRefreshLayout = view.findViewById(R.id.home_refresh)
    private val progress: View = view.findViewById(R.id.home_progress)
    private val error: View = view.findViewById(R.id.home_error)
    /**
     * The same layout manager is kept as a field so trackVisibleItems can ask it which positions
     * are on screen.
     */
    private val layoutManager = LinearLayoutManager(view.context)
    private val adapter = CardAdapter()

    init {
        list.layoutManager = layoutManager
        list.adapter = adapter
        // A pull asks the interaction to refresh and then clears the spinner straight away, so the
        // spinner never waits on the refresh to finish.
        refresh.setOnRefreshListener {
            interaction.onRefreshListener.onRefresh()
            refresh.isRefreshing = false
        }
    }

    /** The content card is left out while in-depth content is switched off. */
    override fun setHomeModules(modules: List<Any>) {
        // Entries that are not card view models are dropped, and the flag is read on the calling
        // thread at this moment. Example: [Header, "x", ContentList] with in-depth content off
        // becomes [Header].
        val cards = modules.filterIsInstance<HomeCardViewModel>().filter {
            it !is HomeCardViewModel.ContentList || contentFeature.isIndepthContentEnabled()
        }
        // The list is swapped on the view's queue, and tracking is queued again on the list so
        // that it runs after the swap rather than against the old items.
        view.post {
            adapter.items = cards
            list.post { trackVisibleItems(force = false) }
        }
    }

    /**
     * Both this and showError post their change, so when several calls arrive before the view runs
     * them, the last one queued decides the state.
     */
    override fun showProgress(show: Boolean) {
        view.post { progress.isVisible = show }
    }

    override fun showError(show: Boolean) {
        view.post { error.isVisible = show }
    }

    /** Opens the search screen on the search that is set in the search model (an empty one when none is). */
    override fun navigateToSearchScreen() {
        // The criteria is read when the posted block runs, so it is whatever the search model
        // holds at that point.
        view.post { openSearch(searchModel.searchCriteria) }
    }

    /** A destination that is a navigation action is followed from the home screen. */
    override fun navigateToDestination(destination: BottomSheetNavigationDestination) {
        (destination as? NavDirections)?.let { directions -> view.post { view.navigateSafe(directions) } }
    }

    /** Shows the shared sheet with the content the bottom sheet model holds. */
    override fun showBottomSheet() {
        // Nothing happens when the model holds no content; this check runs on the calling thread,
        // before anything is posted.
        val content = DIComponents.modelsComponent.bottomSheetDisplayModel().displayContent ?: return
        view.post {
            // If the fragment is gone or has no context by the time the post runs, no sheet is
            // shown.
            val context = fragmentRef.get()?.context ?: return@post
            // A property alert is shown only while the fragment is added, because the fragment's
            // child fragment manager hosts the container sheet; otherwise nothing is shown for it.
            if (content is BottomSheetDisplayContent.PropertyAlert) {
                // The property alert has its page (the frequency page) in the shared sheet.
                fragmentRef.get()?.takeIf { it.isAdded }?.let { BottomSheetContainerFragment().show(it.childFragmentManager, null) }
                return@post
            }
            // Other content gets a plain dialog whose text is picked by content type.
            val message = when (content) {
                is BottomSheetDisplayContent.PropertyAlert -> R.string.hometab_sheet_property_alert
                is BottomSheetDisplayContent.DiscoveryContent -> R.string.hometab_sheet_discovery_content
                is BottomSheetDisplayContent.NBNContent -> R.string.hometab_sheet_nbn
                is BottomSheetDisplayContent.CallBackAgent -> R.string.call_back_agent_title
            }
            BottomSheetDialog(context).apply {
                setContentView(TextView(context).apply {
                    setText(message)
                    // Converts 16 dp to pixels for the padding; at density 2.0 this gives 32 px on
                    // each side.
                    val padding = (16 * context.resources.displayMetrics.density).toInt()
                    setPadding(padding, padding, padding, padding)
                })
                setOnDismissListener { DIComponents.modelsComponent.bottomSheetDisplayModel().showBottomSheet = false }
                show()
            }
        }
    }

    /** Signed out, a listing whose star was tapped shows as not shortlisted again. */
    override fun toggleShortlistIcon(listing: Listing, isLoggedIn: Boolean) {
        // Signed-in taps leave the list as it is.
        if (isLoggedIn) return
        view.post {
            // Every carousel row with that listing id is reset, in any carousel, and the whole
            // list is reassigned, which redraws all rows. Rebinding then sets the box without
            // firing shortlist callbacks, because bindCard clears the old listener first.
            adapter.items = adapter.items.map {
                if (it is HomeCardViewModel.CarouselListing && it.listing.id == listing.id) it.copy(isShortListed = false) else it
            }
        }
    }

    override fun trackVisibleItems(force: Boolean) {
        // The layout manager reports NO_POSITION when nothing is laid out. Example: first 2 and
        // last 5 with 4 items logs items 2 and 3; first 4 with 4 items logs nothing.
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val items = adapter.items
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first >= items.size) return
        items.subList(first, minOf(last + 1, items.size)).forEach { homeLogger.logCardSeen(it, force) }
    }

    override fun updateRecentSearches() {
        // Only forwards to the interaction; unlike the drawing calls, nothing is posted.
        interaction.onRecentSearchUpdateListener.onUpdate()
    }

    private fun openSearch(criteria: SearchCriteria?) {
        // With the flag on, the criteria is mapped to the new search model, and null is replaced
        // by a new SearchCriteriaImpl. With the flag off, the search fragment opens without any
        // criteria.
        if (DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled()) {
            view.navigateSafe(
                HomeFragmentDirections.actionGlobalReinventSearchFragment(
                    OldSearchCriteriaMapper.toNewSearchCriteria(criteria ?: SearchCriteriaImpl())
                )
            )
        } else {
            view.navigateSafe(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
        }
    }

    /**
     * Builds the tracking data shared by row taps and shortlist taps. It holds the click event of
     * the row's carousel, the index and carousel size from the view model, and the shortlist flag
     * as bound, so in a shortlist tap it is the state before the tap.
     */
    private fun carouselEvent(item: HomeCardViewModel.CarouselListing) = CarouselItemEventData(
        event = when (item.carousel) {
            HomeCardViewModel.Carousel.RECENTLY_VIEWED -> Home.RecentlyViewedPropertyCarousel.Item.click
            HomeCardViewModel.Carousel.RECOMMENDATIONS -> Home.RecommendationCarousel.Item.click
            HomeCardViewModel.Carousel.THE_BLOCK -> Home.TheBlockCarousel.Item.click
        },
        itemCount = item.itemCount,
        cardItemStyle = CardItemStyle.SHORTLIST,
        position = item.position,
        listingId = item.listing.id,
        isShortListed = item.isShortListed
    )

    /**
     * Holders are recycled, so text, image and the shortlist box are reset first. Clearing the
     * box's listener before any isChecked change keeps a rebind from firing the previous row's
     * shortlist callback.
     */
    private fun bindCard(holder: CardHolder, item: HomeCardViewModel) {
        val context = holder.itemView.context
        holder.title.text = null
        holder.subtitle.text = null
        holder.image.isVisible = false
        holder.shortlist.setOnCheckedChangeListener(null)
        holder.shortlist.isVisible = false
        // Stays null for rows with no action, such as the header and the content list.
        var onClick: (() -> Unit)? = null
        when (item) {
            is HomeCardViewModel.Header -> holder.title.text = item.name
                ?.let { context.getString(R.string.hometab_greeting_member, it) }
                ?: context.getString(R.string.hometab_greeting)
            is HomeCardViewModel.SignIn -> {
                holder.title.setText(R.string.hometab_sign_in_title)
                holder.subtitle.setText(R.string.hometab_sign_in_message)
                onClick = { interaction.signInCardInteractions.loginOrSignInButtonClicked() }
            }
            is HomeCardViewModel.SearchBar -> {
                holder.title.setText(R.string.hometab_search_hint)
                onClick = { interaction.searchBarInteractions.clicked() }
            }
            is HomeCardViewModel.SuggestedCity -> {
                holder.title.text = item.city.label
                onClick = { interaction.citySearchInteractions.clicked(item.city) }
            }
            is HomeCardViewModel.OffMarketDiscoveryDriver -> {
                holder.title.setText(R.string.hometab_off_market_title)
                onClick = {
                    bottomSheetInteraction.showOffMarketDiscoveryContentBottomSheetInteraction.showOffMarketDiscoveryContentBottomSheet()
                }
            }
            is HomeCardViewModel.RecentSearch -> {
                // The title is the saved name, or else a text built from the locations and school
                // catchments, with the "anywhere" string passed as its fallback.
                val criteria = item.searchCriteria
                holder.title.text = criteria.savedSearchName ?: SearchCriteriaDescriptionUtil.getLocationOrSchoolString(
                    criteria.locations, criteria.schoolCatchments, 2, context.getString(R.string.hometab_recent_search_anywhere)
                )
                // New listings come first, then alerts off for a saved search, then the search's
                // own description. Example: 3 new listings on a saved search with alerts off shows
                // the new-listings text.
                holder.subtitle.text = when {
                    item.newListingCount > 0 -> context.getString(R.string.hometab_new_listings, item.newListingCount)
                    criteria.isSaved && !item.alertsEnabled -> context.getString(R.string.hometab_alerts_off)
                    else -> SearchCriteriaDescriptionUtilV2.getDescriptionForHomeScreen(context, criteria)
                }
                // A row with new listings opens them through the new-to-you interaction with its
                // click event. Otherwise the criteria is first stored in the search model, where
                // navigateToSearchScreen also reads it, and then the search opens.
                onClick = {
                    if (item.newListingCount > 0) {
                        interaction.newToYouPropertiesInteractions.clicked(criteria, EventRecord(Home.MySearchesNewToYou.click))
                    } else {
                        searchModel.searchCriteria = criteria
                        openSearch(criteria)
                    }
                }
            }
            is HomeCardViewModel.SeeAllMySearches -> {
                holder.title.setText(R.string.hometab_see_all_searches)
                // Passing null starts openSearch from a new criteria rather than from the one in
                // the search model.
                onClick = { openSearch(null) }
            }
            is HomeCardViewModel.CarouselListing -> bindListing(holder, item)
            is HomeCardViewModel.HomeLoan -> {
                holder.title.setText(R.string.hometab_home_loan_title)
                // Shows the borrowing power when it is known, and a prompt to calculate it when it
                // is not.
                holder.subtitle.text = item.maximumBorrowingPower
                    ?.let { context.getString(R.string.hometab_borrowing_power, it) }
                    ?: context.getString(R.string.calculate_borrowing_power)
                // The first matching case wins: fixed-rate expiry, then onGoToApplicationClicked
                // for isDHLUser (told whether a borrowing power is known), then recalculate, then
                // get started. Example: showFixedRateExpiry and isDHLUser both true go to
                // fixed-rate expiry.
                onClick = {
                    val loans = interaction.homeLoansCardInteraction
                    when {
                        item.showFixedRateExpiry -> loans.onFixedRateExpiryClicked()
                        item.isDHLUser -> loans.onGoToApplicationClicked(item.maximumBorrowingPower != null)
                        item.maximumBorrowingPower != null -> loans.onRecalculateClicked()
                        else -> loans.onGetStartedClicked()
                    }
                }
            }
            is HomeCardViewModel.Owners -> {
                holder.title.setText(R.string.hometab_owners_title)
                onClick = { interaction.homeOwnersCardInteraction.homeOwnersCardCtaClicked(false) }
            }
            is HomeCardViewModel.ContentList -> Unit
        }
        // Listing rows set their own subtitle, image, click and shortlist wiring in bindListing,
        // so only the other rows are finished here, and a subtitle without text is hidden.
        if (item !is HomeCardViewModel.CarouselListing) {
            holder.subtitle.isVisible = !holder.subtitle.text.isNullOrEmpty()
            holder.itemView.isClickable = onClick != null
            holder.itemView.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        }
    }

    private fun bindListing(holder: CardHolder, item: HomeCardViewModel.CarouselListing) {
        val listing = item.listing
        // Uses the full address, or else the suburb; with neither, the title stays empty.
        holder.title.text = listing.addressInfo?.fullAddress ?: listing.addressInfo?.suburb
        holder.subtitle.isVisible = false
        holder.image.isVisible = true
        // Passes the first image's URL, or null when the listing has no images, together with the
        // placeholder drawable.
        imageLoader.load(listing.mediaInfo?.images?.firstOrNull()?.Url, holder.image, R.drawable.gallery_placeholder1)
        holder.shortlist.isVisible = true
        // The box is checked before the new listener is attached, so binding does not report a
        // shortlist tap.
        holder.shortlist.isChecked = item.isShortListed
        // The box's new state goes to the handler of the row's carousel, along with the tracking
        // data.
        holder.shortlist.setOnCheckedChangeListener { _, isChecked ->
            val eventData = carouselEvent(item)
            when (item.carousel) {
                HomeCardViewModel.Carousel.RECENTLY_VIEWED ->
                    interaction.onRecentlyViewPropertyInteractions.onAddOrRemoveToShortlistClicked(listing, isChecked, eventData)
                HomeCardViewModel.Carousel.RECOMMENDATIONS ->
                    interaction.onUserRecommendationInteractions.onAddOrRemoveToShortlistClicked(listing, isChecked, eventData)
                HomeCardViewModel.Carousel.THE_BLOCK ->
                    interaction.onTheBlockPropertyInteractions.onAddOrRemoveToShortlistClicked(listing, isChecked, eventData)
            }
        }
        // Row taps send the listing id to the handler of the same carousel.
        holder.itemView.setOnClickListener {
            val eventData = carouselEvent(item)
            when (item.carousel) {
                HomeCardViewModel.Carousel.RECENTLY_VIEWED ->
                    interaction.onRecentlyViewPropertyInteractions.onItemClicked(listing.id, eventData)
                HomeCardViewModel.Carousel.RECOMMENDATIONS ->
                    interaction.onUserRecommendationInteractions.onItemClicked(listing.id, eventData)
                HomeCardViewModel.Carousel.THE_BLOCK ->
                    interaction.onTheBlockPropertyInteractions.onItemClicked(listing.id, eventData)
            }
        }
    }

    private inner class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every assignment redraws all rows, so callers replace the list rather than change it in
         * place, and they do so on the view thread as RecyclerView requires.
         */
        var items: List<HomeCardViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * The view type chosen here is what makes the ContentList cast in onBindViewHolder hold,
         * since content holders are only created for ContentList items.
         */
        override fun getItemViewType(position: Int) =
            if (items[position] is HomeCardViewModel.ContentList) CONTENT_CARD else PLAIN_CARD

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == CONTENT_CARD) {
                ContentHolder(inflater.inflate(R.layout.hometab_content_card, parent, false))
            } else {
                CardHolder(inflater.inflate(R.layout.hometab_card_item, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (holder) {
                is ContentHolder -> holder.adapter.submitList((item as HomeCardViewModel.ContentList).contents)
                is CardHolder -> bindCard(holder, item)
            }
        }
    }

    /**
     * These four views serve every plain card type and are shown or hidden per card.
     */
    private class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.hometab_card_title)
        val subtitle: TextView = itemView.findViewById(R.id.hometab_card_subtitle)
        val image: ImageView = itemView.findViewById(R.id.hometab_card_image)
        val shortlist: CheckBox = itemView.findViewById(R.id.hometab_card_shortlist)
    }

    private inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each content holder owns its own nested adapter and list. The class is inner so it can
         * pass on this mediator's image loader and interactions.
         */
        val adapter = ContentListAdapter(imageLoader, interaction, internalInteractions, R.string.hometab_content_title)

        init {
            itemView.findViewById<RecyclerView>(R.id.hometab_content_list).let {
                it.layoutManager = LinearLayoutManager(itemView.context)
                it.adapter = adapter
            }
        }
    }

    /**
     * View types that pair the adapter's items with their holders.
     */
    private companion object {
        const val PLAIN_CARD = 0
        const val CONTENT_CARD = 1
    }
}
