/*
 * Keeps the owners nav graph in state and turns each destination into a move.
 * determineAndSetNavGraph goes through handleEvent, so the graph changes only by SetNavGraph, and
 * a null status clears it. navigate sends five destinations to the NavController by route. For two
 * web pages it fetches a site address off the main thread. Every other destination goes to the
 * first OwnersIntentProvider found by unwrapping the Context; if none is found, nothing happens.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity
import au.com.obtedex.ownersui.model.OwnersDestination
import au.com.obtedex.ownersui.model.OwnersNavGraph
import au.com.obtedex.ownersui.presentation.screen.OwnersIntentProvider
import au.com.obtedex.ownersui.presentation.state.OwnersFollowHomeFunnelPrefilledProperty
import au.com.obtedex.ownersui.presentation.state.OwnersNavHostEvent
import au.com.obtedex.ownersui.presentation.state.OwnersNavHostState
import au.com.obtedex.ownersui.presentation.state.PropertyFollowingStatusState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Chooses the owners start graph from the following status and routes every move: screens of the
 * graph by route, web pages in the browser, and the rest through the host's OwnersIntentProvider.
 */
class OwnersNavHostViewModel @Inject constructor(
    private val getOwnersWebsiteConfigUseCase: BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<OwnersNavHostEvent, OwnersNavHostState, Any>() {

    override fun createInitialState(): OwnersNavHostState = OwnersNavHostState()

    /**
     * SetNavGraph is the only event, and it replaces the graph outright, null included.
     */
    override fun handleEvent(event: OwnersNavHostEvent) {
        when (event) {
            is OwnersNavHostEvent.SetNavGraph -> setState { copy(navGraph = event.navGraph) }
        }
    }

    fun determineAndSetNavGraph(propertyFollowingStatus: PropertyFollowingStatusState?) {
        val navGraph = when (propertyFollowingStatus) {
            PropertyFollowingStatusState.HAS_FOLLOWED_PROPERTIES -> OwnersNavGraph.Dashboard
            PropertyFollowingStatusState.NO_FOLLOWED_PROPERTIES -> OwnersNavGraph.Landing
            null -> null
        }
        handleEvent(OwnersNavHostEvent.SetNavGraph(navGraph))
    }

    /**
     * True when a screen lies under the current one on the back stack. On the start destination
     * there is no previous entry, so the result is false.
     */
    fun getCanPop(navController: NavController): Boolean = navController.previousBackStackEntry != null

    /**
     * Returns null only when all three arguments are null or empty. Otherwise every value passes
     * through as given: slug "abc" with the other two null yields a property holding just that
     * slug, and an empty string stays empty.
     */
    fun createPrefilledPropertyFromArguments(
        propertySlug: String?,
        propertyId: String?,
        propertyAddress: String?,
    ): OwnersFollowHomeFunnelPrefilledProperty? =
        if (propertySlug.isNullOrEmpty() && propertyId.isNullOrEmpty() && propertyAddress.isNullOrEmpty()) {
            null
        } else {
            OwnersFollowHomeFunnelPrefilledProperty(propertySlug, propertyId, propertyAddress)
        }

    fun navigate(destination: OwnersDestination, context: Context, navController: NavController) {
        // The five graph destinations are listed by name, so any destination not added here falls
        // to the intent provider branch.
        when (destination) {
            is OwnersDestination.Landing,
            is OwnersDestination.Overview,
            is OwnersDestination.Demand,
            is OwnersDestination.Value,
            is OwnersDestination.FollowHomeFunnel -> navController.navigate(destination.routeWithArgs)

            is OwnersDestination.DownloadPropertyReport -> openWebPage(
                context,
                GetOwnersWebsiteConfigParamsEntity.DownloadPropertyReport(destination.propertySlug),
            )

            is OwnersDestination.APMTermsAndConditions -> openWebPage(
                context,
                GetOwnersWebsiteConfigParamsEntity.APMTermsAndConditions,
            )

            else -> context.findOwnersIntentProvider()
                ?.getIntentForOwners(context, destination)
                ?.let { context.startActivity(it) }
        }
    }

    /**
     * Launched in viewModelScope, so clearing the view model during the lookup cancels it and no
     * page opens. The address is read on the IO dispatcher, and startActivity runs back on the
     * main thread.
     */
    private fun openWebPage(context: Context, params: GetOwnersWebsiteConfigParamsEntity) {
        viewModelScope.launch {
            val url = withContext(dispatcherProvider.ioDispatcher) { getOwnersWebsiteConfigUseCase(params) }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext. With a theme wrapper around the
     * activity, the wrapper is checked first, then the activity. A context that is not a wrapper
     * ends the walk.
     */
    private fun Context.findOwnersIntentProvider(): OwnersIntentProvider? {
        var current: Context? = this
        while (current != null) {
            if (current is OwnersIntentProvider) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
