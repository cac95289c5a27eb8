package au.com.obtedex.shortlistui.presentation.viewmodel

// Members of another version of ShortlistViewModel (NFZ lead generation, bulk shortlisting from a
// prompt, saved-search confirmation) that stood in the first commit's split ShortlistViewModel
// parts. Nothing in this version's screens or events calls them, and they use state, effects and
// tracking calls this version does not have, so they stay out of the build here.
class ShortlistViewModel {

    private val _selectedSort = MutableStateFlow(DEFAULT)
    private var bulkSelectStatusJob : Job? = null

    fun onGetNFZStatusSuccess() {
        setEffect { ShortlistScreenEffect.TriggerLeadGeneration }

    }

    fun openNFZWebView(listingId: String){
        setEffect { ShortlistScreenEffect.ShowNfzWebView(listingId) }

    }

    private fun onBulkSelectStatusChanged(status: Boolean, shortlisted: Boolean) {
        if (shortlisted) {
            sendApplicationAddedBulkShortlistedFromPromptEvent()
        } else {
            sendApplicationRemovedBulkShortlistedFromPromptEvent()
        }

        // Cancels a bulk pass still running so two passes with opposite targets never interleave.
        if (bulkSelectStatusJob?.isActive == true) {
            bulkSelectStatusJob?.cancel()
        }

        setState {
            copy(
            )
        }

        bulkSelectStatusJob = viewModelScope.launch {
            // Only listings whose shortlisted flag differs from the target are requested, and NFZ
            // listings are always skipped.
            uiState.allListings.forEach { listing ->
                if (listing.propertyListingState.shortlisted != shortlisted && !listing.propertyListingState.isNFZ) {
                    onShortListPropertyRequest(listing.propertyListingState.id, shortlisted, status)
                }
            }
        }
    }


    fun onConfirmSearchSaved(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendSearchSavedEvent()
        }
        loadOnboardingSlidesIfRequired()
        // The data load runs on the IO dispatcher. showOnboardingRequest is set straight away
        // without waiting for it.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            onLoadDataRequest()
        }
        setState { copy() }
    }

    fun onLoadingDialogDismissed(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendDismissSearchLoadingEvent()
        }
        // The flow and the state are both reset to NONE so they stay in agreement.
        _selectedSort.value = SortByListingItem.NONE
        _selectedFilters.value = emptyList()

        setState {
            copy(
                selectedSort = SortByListingItem.NONE,
                shortlistFilterTags = emptyList())
        }
    }
}
