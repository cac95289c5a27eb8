/*
 * Holds the research navigation host's state: a start destination route and two flags for opening
 * the follow-home funnel, all changed only through handleEvent. When a new start route is set, the
 * back stack is first popped to the route stored earlier, and only then is the new route saved.
 * Two helpers call owners use cases directly and leave state untouched. getPropertyTrackedStatus
 * suspends to fetch a fresh following status, and mapToWebUrl blocks its thread while it resolves
 * a website URL.
 */
package au.com.obtedex.researchui.presentation.viewmodel

import androidx.navigation.NavController
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.GetOwnersWebsiteConfigParamsState
import au.com.obtedex.ownersclient.businesslogic.state.GetPropertyFollowingStatusParams
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingStatusState
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.researchui.model.ResearchDestination
import au.com.obtedex.researchui.presentation.state.ResearchNavHostEvent
import au.com.obtedex.researchui.presentation.state.ResearchNavHostState
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ResearchNavHostViewModel @Inject constructor(
    private val getOwnersWebsiteConfigUseCase: GetOwnersWebsiteConfigUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getPropertyFollowingStatusUseCase: GetPropertyFollowingStatusUseCase
) : BaseViewModel<ResearchNavHostEvent, ResearchNavHostState, Any>() {

    override fun createInitialState(): ResearchNavHostState { //The default state of the ViewModel
        return ResearchNavHostState()
    }

    override fun handleEvent(event: ResearchNavHostEvent) {
        when (event) {
            is ResearchNavHostEvent.SetStartDestinationRoute -> {
                // Runs before setState, so it pops inclusively to the previously stored route and
                // removes the old start screen; on the first call no route is stored and nothing
                // is popped.
                popBackStack(event.navController)

                setState { copy(startDestinationRoute = event.route) }
            }

            is ResearchNavHostEvent.FlagToOpenFollowHomeFunnel -> {
                // Both flags are replaced together, so every event overwrites isHPG as well as the
                // funnel flag.
                setState {
                    copy(
                        isFlaggedToOpenFollowHomeFunnel = event.flagged,
                        isFlaggedToOpenFromHomePriceGuide = event.isHPG,
                    )
                }
            }
        }
    }

    suspend fun getPropertyTrackedStatus(propertyId: String): Pair<String, String?>? {
        // forceRefresh = true requests a fresh status on every call.
        when (val result = getPropertyFollowingStatusUseCase(
            GetPropertyFollowingStatusParams(forceRefresh = true)
        )) {
            is ResultWrapper.Success -> {
                // Gives null when the status is not HasFollowedProperties or when no followed
                // property has this id. A match gives (propertyId, mapped claimant value), and the
                // second part is null when claimantType is null.
                return (result.data as? PropertyFollowingStatusState.HasFollowedProperties)
                    ?.followedProperties
                    ?.firstOrNull { it.propertyId == propertyId }?.let {
                        // The match's id equals the non-null id asked for.
                        propertyId to it.claimantType?.let { claimantType ->
                            ClaimantMapper.toClaimantValue(claimantType)
                        }
                    }
            }

            is ResultWrapper.Error -> {
                // Errors are not passed on, so callers get the same null as they would for an
                // unfollowed property.
                return null
            }
        }
    }

    fun mapToWebUrl(dest: ResearchDestination): String? {
        // Destinations without a case fall to else and give null params, so the method returns
        // null without calling the use case.
        val params = when (dest) {
            is ResearchDestination.DownloadPropertyReport ->
                GetOwnersWebsiteConfigParamsState.DownloadProperty(dest.propertySlug)

            is ResearchDestination.RequestAppraisal ->
                GetOwnersWebsiteConfigParamsState.RequestAppraisal(dest.propertySlug)

            ResearchDestination.TermsAndConditions -> GetOwnersWebsiteConfigParamsState.TermsAndConditions
            ResearchDestination.BuyingGuide -> GetOwnersWebsiteConfigParamsState.BuyingGuide
            ResearchDestination.SavingForDeposit -> GetOwnersWebsiteConfigParamsState.SavingForDeposit
            ResearchDestination.SellingGuide -> GetOwnersWebsiteConfigParamsState.SellingGuide
            ResearchDestination.DomainInsightsFAQ -> GetOwnersWebsiteConfigParamsState.DomainInsightsFAQ
            ResearchDestination.CopyrightNotice -> GetOwnersWebsiteConfigParamsState.CopyrightNotices
            else -> null
        }

        params?.let { it ->
            val url = runBlocking(dispatcherProvider.ioDispatcher) {
                getOwnersWebsiteConfigUseCase(params = it)
            }

            return url
        }

        return null
    }

    fun popBackStack(navController: NavController, inclusive: Boolean = true): Boolean {
        // With no stored start route, nothing is popped and true is returned.
        val startDestinationRoute = uiState.startDestinationRoute ?: return true

        // saveState = false discards the saved state of the popped entries. The result comes from
        // NavController and is false when the route is not on the back stack.
        return navController.popBackStack(
            route = startDestinationRoute,
            inclusive = inclusive,
            saveState = false
        )
    }
}
