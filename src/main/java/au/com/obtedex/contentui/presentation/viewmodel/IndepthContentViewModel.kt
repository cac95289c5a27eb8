/*
 * Turns the in-depth article screen's events into state changes, one-shot effects and tracking
 * calls. handleEvent is the single entry point: it loads the article through fetchArticleDetail,
 * routes card, image, share and call-to-action taps to effects, and toggles shortlist membership
 * through the save and delete use cases. Use-case work and tracking run in viewModelScope
 * coroutines on the IO dispatcher. Those coroutines read uiState when they run, not when the event
 * arrived, so every tracking helper sends nothing while no article is loaded. A shortlist tap made
 * while logged out is parked in propertyPendingForShortlist and replayed on the next resume after
 * login.
 */
package au.com.obtedex.contentui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentclient.businesslogic.usecases.GetFullArticleByIdUseCase
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenEffect
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenEvent
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenState
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelper
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Besides the screen state, the only mutable field is endOfArticleReported, which is written from
 * IO coroutines and never reset.
 */
class IndepthContentViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getFullArticleByIdUseCase: GetFullArticleByIdUseCase,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val getLastSearchForArticleUseCase: GetLastSearchForArticleUseCase,
    private val contentDetailsTrackingHelper: ContentDetailsTrackingHelper,
    private val gson: Gson
) : BaseViewModel<IndepthContentScreenEvent, IndepthContentScreenState, IndepthContentScreenEffect>() {

    // The end of the article is reported once per screen.
    private var endOfArticleReported = false

    override fun createInitialState() = IndepthContentScreenState()

    /**
     * Each branch either updates state, sets an effect, starts a coroutine or combines these; none
     * of them blocks the caller.
     */
    override fun handleEvent(event: IndepthContentScreenEvent) {
        when (event) {
            is IndepthContentScreenEvent.ScreenOnResume -> {
                // A pending shortlist is replayed only when an account is present and logged in.
                // The pending value is cleared before the toggle starts, so a second resume during
                // the request cannot submit the same property again.
                if (uiState.userAccount?.isLoggedIn == true) {
                    uiState.propertyPendingForShortlist?.run {
                        setState { copy(propertyPendingForShortlist = null) }
                        addPendingPropertyToShortlist(this)
                    }
                }
            }

            is IndepthContentScreenEvent.UserAccountChanged -> {
                setState { copy(userAccount = event.userAccount) }
            }

            is IndepthContentScreenEvent.InitScreen -> {
                // The source is stored before the load starts because every tracking call made
                // after the load reads it from uiState.
                setState { copy(source = event.source) }
                fetchArticleDetail(event.contentId)
            }

            IndepthContentScreenEvent.ShareButtonClicked -> {
                // This only starts a coroutine, so the tracking event may be sent after the share
                // effect on the next line has already been handled.
                submitShareIconClickEvent()
                setEffect { IndepthContentScreenEffect.ShareContentURL }
            }

            IndepthContentScreenEvent.OnDisclaimerTextClicked -> {
                submitDisclaimerCTAClickEvent()
                setState { copy(showDisclaimerBottomSheet = true) }
            }

            IndepthContentScreenEvent.OnDisclaimerBottomSheetDismissed -> {
                setState { copy(showDisclaimerBottomSheet = false) }
            }

            is IndepthContentScreenEvent.OnErrorRetryButtonClicked -> {
                // A retry runs the same load path as the first load, which clears content and
                // resets the error flag before calling the use case.
                fetchArticleDetail(event.contentId)
            }

            is IndepthContentScreenEvent.OnPropertyCardClicked -> {
                val propertyDriver = event.propertyDriver
                submitClickPropertyWidgetEvent(propertyDriver.property.id)
                // Routing rule: a Domain project opens project detail, any other Domain listing
                // opens property detail, and every non-Domain card opens its propertyUrl in a web
                // view. For example, isListingsFromDomain=true with isDomainProject=false gives
                // NavigateToPropertyDetail(id).
                if (propertyDriver.isListingsFromDomain) {
                    if (propertyDriver.isDomainProject) {
                        setEffect {
                            IndepthContentScreenEffect.NavigateToProjectDetail(propertyDriver.property.id)
                        }
                    } else {
                        setEffect {
                            IndepthContentScreenEffect.NavigateToPropertyDetail(propertyDriver.property.id)
                        }
                    }
                } else {
                    setEffect {
                        IndepthContentScreenEffect.OpenPropertyUrlInWebView(propertyDriver.propertyUrl)
                    }
                }
            }

            is IndepthContentScreenEvent.OnPropertyCardShortlistClicked -> {
                // Tracking starts before the shortlist logic, so a logged-out tap is still tracked
                // as a button click even though it only leads to login.
                submitClickShortlistButtonEvent(event.propertyDriver)
                handleShortlistClick(event.propertyDriver)
            }

            is IndepthContentScreenEvent.OnContentImageClicked -> {
                submitClickArticleImageEvent()
                setEffect {
                    IndepthContentScreenEffect.OpenFullScreenImage(event.imageUrl, event.caption)
                }
            }

            is IndepthContentScreenEvent.OnScrollToBottom -> {
                // uiState is read when the coroutine runs. If no article is loaded yet, no event
                // is sent. Once sent, a later return to the end sends nothing more.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // The flag is checked and then set inside the coroutine. After the first
                    // successful send, every later scroll-to-bottom event is dropped until the
                    // view model is recreated.
                    uiState.content?.takeUnless { endOfArticleReported }?.let {
                        endOfArticleReported = true
                        contentDetailsTrackingHelper.submitViewEndOfArticleEvent(
                            userAccount = uiState.userAccount,
                            commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                            source = uiState.source
                        )
                    }
                }
            }

            is IndepthContentScreenEvent.OnTableExpanded -> {
                submitClickExpandTableEvent(event.tableHeader)
            }

            is IndepthContentScreenEvent.CTADriverClicked -> {
                uiState.content?.let { submitTapCTADriverEvent(it) }
                // If no search criteria were loaded, Gson serialises null as the text null, and
                // that text is still sent to navigation.
                val searchCriteriaJson = gson.toJson(uiState.content?.searchCriteriaState)
                // Only '#' and '&' are percent-encoded, because in URI syntax they would start a
                // fragment or separate parameters. For example, {"q":"a&b"} becomes {"q":"a%26b"};
                // all other characters pass through unchanged.
                val encodedJson = searchCriteriaJson
                    .replace("#", "%23")
                    .replace("&", "%26")
                setEffect { IndepthContentScreenEffect.NavigateToReinventSearch(encodedJson) }
            }
        }
    }

    private fun fetchArticleDetail(contentId: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Content is cleared first, so a reload never shows the previous article. While it is
            // null, every tracking helper skips its event.
            setState { copy(isLoading = true, isError = false, content = null) }
            when (val result = getFullArticleByIdUseCase(contentId)) {
                is ResultWrapper.Success -> {
                    val article = result.data

                    // Load the Search Criteria associated with the article, if article has asked for it or no-op if not
                    val searchCriteriaState = getSearchCriteriaState(article)

                    // For each property in the article, check if they are already shortlisted
                    val shortlistedIdsList = getShortlistedListingIds(article)

                    // Both branches set the shortlisted flag directly on the loaded property
                    // objects before they are placed in state. With an empty id list, every card
                    // is marked not shortlisted.
                    if (shortlistedIdsList.isEmpty()) {
                        article.content.forEach {
                            if (it is ContentElement.PropertyDriver) {
                                it.property.shortlisted = false
                            }
                        }
                    } else {
                        article.content.forEach {
                            if (it is ContentElement.PropertyDriver) {
                                // An id that does not parse as Int becomes null, which matches
                                // nothing, so that card is shown as not shortlisted.
                                it.property.shortlisted = shortlistedIdsList.contains(it.property.id.toIntOrNull())
                            }
                        }
                    }
                    // Converting to a set removes duplicate names. For example, two tables and one
                    // property card give {"Content Table", "Property Widget"}.
                    val postElements = getPostElements(article.content).toSet()

                    setState {
                        copy(
                            isLoading = false,
                            isError = false,
                            content = article.copy(
                                searchCriteriaState = searchCriteriaState
                            ),
                            postElements = postElements
                        )
                    }
                    // The page-view properties are built from the fetched article, which does not
                    // carry the copied-in search criteria. The CTA view event below reads the
                    // stored copy, which does.
                    contentDetailsTrackingHelper.submitContentPageViewEvent(
                        uiState.userAccount,
                        contentDetailsTrackingHelper.createCommonProperties(postElements, article),
                        uiState.source
                    )
                    uiState.content?.run {
                        if (shouldShowPersonalisedCTA()) {
                            submitViewCTADriverEvent(this)
                        }
                    }
                }

                is ResultWrapper.Error -> {
                    // Content stays null from the reset above, so the error state has no article
                    // behind it and tracking stays silent.
                    setState { copy(isLoading = false, isError = true) }
                }
            }
        }
    }

    /**
     * Only BUY and SOLD articles ask for the last search; every other CTA type gets null without a
     * call. A use-case error is also turned into null.
     */
    private suspend fun getSearchCriteriaState(article: IndepthContentArticleState): SearchCriteriaState? {
        return if (article.customCTAType == CustomCTAType.BUY || article.customCTAType == CustomCTAType.SOLD) {
            when (val result = getLastSearchForArticleUseCase(article.id)) {
                is ResultWrapper.Success -> result.data
                is ResultWrapper.Error -> null
            }
        } else {
            null
        }
    }

    /**
     * The use case is called only when at least one property id parses as Int, and each id is sent
     * once. For example, ids "12", "12" and "abc" become [12]. An error, a null list or null
     * entries all reduce to fewer ids, so those cards show as not shortlisted.
     */
    private suspend fun getShortlistedListingIds(article: IndepthContentArticleState): List<Int> {
        val propertyElements = article.content.filterIsInstance<ContentElement.PropertyDriver>()

        return if (propertyElements.isEmpty()) {
            listOf()
        } else {
            val propertyIds = propertyElements
                .mapNotNull { it.property.id.toIntOrNull() }
                .distinct()
            if (propertyIds.isEmpty()) {
                listOf()
            } else {
                when (val result = getShortlistedListingsUseCase(propertyIds)) {
                    is ResultWrapper.Success -> {
                        result.data.orEmpty().filterNotNull()
                    }

                    is ResultWrapper.Error -> {
                        listOf()
                    }
                }
            }
        }
    }

    private fun handleShortlistClick(propertyDriver: ContentElement.PropertyDriver) {
        // Only a present account that reports isLoggedIn false is sent to login. A null account
        // falls through to the shortlist request.
        if (uiState.userAccount?.isLoggedIn == false) {
            setState { copy(propertyPendingForShortlist = propertyDriver) }
            setEffect { IndepthContentScreenEffect.NavigateToLogin }
        } else {
            handleAddOrRemoveShortlist(propertyDriver)
        }
    }

    private fun handleAddOrRemoveShortlist(propertyDriver: ContentElement.PropertyDriver) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // shortlistStatus holds the parsed listing id. A non-numeric id ends the coroutine
            // with no request, no tracking and no state change.
            val shortlistStatus = propertyDriver.property.id.toIntOrNull() ?: return@launch

            // The direction comes from the tapped driver's own flag: false means save and true
            // means delete.
            val updateUiState = if (!propertyDriver.property.shortlisted) {
                addShortList(shortlistStatus)
            } else {
                removeShortList(shortlistStatus)
            }

            // State and tracking change only when the use case reports true. On failure the card
            // keeps its old flag.
            if (updateUiState) {
                // This is computed from the pre-toggle flag. A driver that was not shortlisted
                // reports an add event.
                val isAddedToShortlist = !propertyDriver.property.shortlisted
                submitShortlistAddRemoveEvent(
                    isAddedToShortlist = isAddedToShortlist,
                    propertyDriver = propertyDriver
                )
                // Every property card with the same id is flipped, so repeated cards for one
                // listing stay in step. The copies replace the old elements rather than mutating
                // them. If content has been cleared meanwhile, the update is abandoned after
                // tracking has already been sent.
                val updatedData = uiState.content?.content?.map {
                    if (it is ContentElement.PropertyDriver) {
                        if (it.property.id == propertyDriver.property.id) {
                            it.copy(
                                property = it.property.copy(
                                    shortlisted = !it.property.shortlisted
                                )
                            )
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                } ?: return@launch
                setState {
                    copy(
                        content = uiState.content?.copy(
                            content = updatedData
                        )
                    )
                }
            }
        }
    }

    /**
     * Only a success carrying true counts. A success with false or null data is treated like an
     * error.
     */
    private suspend fun addShortList(shortlistedId: Int): Boolean {
        return when (val result = saveShortlistedListingsUseCase(listOf(shortlistedId))) {
            is ResultWrapper.Success -> {
                result.data == true
            }

            is ResultWrapper.Error -> {
                false
            }
        }
    }

    /**
     * Uses the same rule as addShortList: only a success with data == true returns true.
     */
    private suspend fun removeShortList(shortlistedId: Int): Boolean {
        return when (val result = deleteShortlistedListingsUseCase(listOf(shortlistedId))) {
            is ResultWrapper.Success -> {
                result.data == true
            }

            is ResultWrapper.Error -> {
                false
            }
        }
    }

    /**
     * A replay toggles using the flag stored when the tap was parked. A property that was not
     * shortlisted at that time is therefore saved.
     */
    private fun addPendingPropertyToShortlist(propertyDriver: ContentElement.PropertyDriver) {
        handleAddOrRemoveShortlist(propertyDriver)
    }

    /**
     * This helper and the submit helpers below it share one pattern: launch on IO, read content,
     * source and post elements from uiState at run time, and send nothing if no article is loaded.
     */
    private fun submitShareIconClickEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitShareContentOpenModalEvent(
                    userAccount = uiState.userAccount,
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                    source = uiState.source
                )
            }
        }
    }

    private fun submitClickPropertyWidgetEvent(propertyId: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitClickPropertyWidgetEvent(
                    userAccount = uiState.userAccount,
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                    source = uiState.source,
                    propertyId = propertyId
                )
            }
        }
    }

    private fun submitDisclaimerCTAClickEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitClickDisclaimerCTAEvent(
                    userAccount = uiState.userAccount,
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                    source = uiState.source
                )
            }
        }
    }

    private fun submitClickArticleImageEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitClickArticleImageEvent(
                    userAccount = uiState.userAccount,
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                    source = uiState.source
                )
            }
        }
    }

    private fun submitClickExpandTableEvent(tableHeader: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitClickExpandTableEvent(
                    userAccount = uiState.userAccount,
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it),
                    source = uiState.source,
                    tableHeader = tableHeader
                )
            }
        }
    }

    /**
     * Sent for every tap, whatever the login state or later outcome. The add or remove result is
     * reported separately by submitShortlistAddRemoveEvent.
     */
    private fun submitClickShortlistButtonEvent(propertyDriver: ContentElement.PropertyDriver) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            uiState.content?.let {
                contentDetailsTrackingHelper.submitShortlistButtonClickedEvent(
                    userAccount = uiState.userAccount,
                    source = uiState.source,
                    listing = propertyDriver.property,
                    interactionCTA = "Property Widget",
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it)
                )
            }
        }
    }

    /**
     * This is a suspend function, so it runs inside the shortlist coroutine before the state
     * update rather than in a coroutine of its own.
     */
    private suspend fun submitShortlistAddRemoveEvent(
        isAddedToShortlist: Boolean,
        propertyDriver: ContentElement.PropertyDriver
    ) {
        uiState.content?.let {
            if (isAddedToShortlist) {
                contentDetailsTrackingHelper.submitShortlistAddedEventRecord(
                    userAccount = uiState.userAccount,
                    source = uiState.source,
                    listing = propertyDriver.property,
                    interactionCTA = "Property Widget",
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it)
                )
            } else {
                contentDetailsTrackingHelper.submitShortlistRemovedEventRecord(
                    userAccount = uiState.userAccount,
                    source = uiState.source,
                    listing = propertyDriver.property,
                    interactionCTA = "Property Widget",
                    commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, it)
                )
            }
        }
    }

    /**
     * Called from the load coroutine only when the stored content asks for the personalised CTA.
     * The trigger is null when no search criteria were loaded; otherwise it names a saved or
     * recent search.
     */
    private suspend fun submitViewCTADriverEvent(indepthContentArticleState: IndepthContentArticleState) {
        contentDetailsTrackingHelper.submitViewCTADriverEvent(
            userAccount = uiState.userAccount,
            commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, indepthContentArticleState),
            ctaDriverType = indepthContentArticleState.customCTAType,
            ctaDriverDescription = when (indepthContentArticleState.customCTAType) {
                // Any CTA type other than BUY or SOLD gets an empty description.
                CustomCTAType.BUY -> "Explore properties for sale"
                CustomCTAType.SOLD -> "View recently sold properties"
                else -> ""
            },
            ctaDriverTrigger = indepthContentArticleState.searchCriteriaState?.let { searchCriteria ->
                if (searchCriteria.isSavedSearch) "Saved search" else "Recent search"
            },
            source = uiState.source
        )
    }

    /**
     * Uses the same description and trigger mapping as the view event, but it is launched in its
     * own coroutine because the caller is the non-suspending event handler.
     */
    private fun submitTapCTADriverEvent(indepthContentArticleState: IndepthContentArticleState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            contentDetailsTrackingHelper.submitTapCTADriverEvent(
                userAccount = uiState.userAccount,
                commonEventProperties = contentDetailsTrackingHelper.createCommonProperties(uiState.postElements, indepthContentArticleState),
                ctaDriverType = indepthContentArticleState.customCTAType,
                ctaDriverDescription = when (indepthContentArticleState.customCTAType) {
                    CustomCTAType.BUY -> "Explore properties for sale"
                    CustomCTAType.SOLD -> "View recently sold properties"
                    else -> ""
                },
                ctaDriverTrigger = indepthContentArticleState.searchCriteriaState?.let { searchCriteria ->
                    if (searchCriteria.isSavedSearch) "Saved search" else "Recent search"
                },
                source = uiState.source
            )
        }
    }

    /**
     * The result keeps content order and duplicates; the caller turns it into a set.
     */
    private fun getPostElements(content: List<ContentElement>): List<String> {
        return content.mapNotNull { getPostElementsName(it) }
    }

    /**
     * Only property cards, tables and lists are named. Every other element type maps to null and
     * is dropped by getPostElements.
     */
    private fun getPostElementsName(elements: ContentElement): String? {
        return when (elements) {
            is ContentElement.PropertyDriver -> "Property Widget"

            is ContentElement.Table -> "Content Table"

            is ContentElement.ListElement -> "List - bulleted"

            else -> null
        }
    }
}
