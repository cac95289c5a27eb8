/*
 * Builds the address for the funnel's web view state. init reads the configured funnel address,
 * tries to turn it into a session address, and then dispatches Init, which stores the address and
 * the prefill and ends loading.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity
import au.com.obtedex.ownersui.presentation.state.OwnersFollowHomeFunnelEvent
import au.com.obtedex.ownersui.presentation.state.OwnersFollowHomeFunnelPrefilledProperty
import au.com.obtedex.ownersui.presentation.state.OwnersFollowHomeFunnelState
import javax.inject.Inject

/**
 * The follow-home web funnel: its address is opened through a web session so that the page knows
 * the user; when no session can be had, the plain address is opened.
 */
class OwnersFollowHomeFunnelViewModel @Inject constructor(
    private val getOwnersWebsiteConfigUseCase: BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>,
    private val getWebSessionUrlUseCase: BaseUseCase<String, ResultWrapper<String>>,
) : BaseViewModel<OwnersFollowHomeFunnelEvent, OwnersFollowHomeFunnelState, Any>() {

    override fun createInitialState(): OwnersFollowHomeFunnelState = OwnersFollowHomeFunnelState()

    /**
     * Init is the only event, and it ends loading whether the session address or the plain address
     * was chosen.
     */
    override fun handleEvent(event: OwnersFollowHomeFunnelEvent) {
        when (event) {
            is OwnersFollowHomeFunnelEvent.Init -> setState {
                copy(url = event.url, prefilledProperty = event.prefilledProperty, isLoading = false)
            }
        }
    }

    /**
     * Suspends on both use cases in the caller's coroutine, with no dispatcher switch here. A null
     * prefill is stored as null.
     */
    suspend fun init(prefilledProperty: OwnersFollowHomeFunnelPrefilledProperty?) {
        val funnelUrl = getOwnersWebsiteConfigUseCase(GetOwnersWebsiteConfigParamsEntity.FollowHomeFunnel)
        // The when has no else, so it compiles only while Success and Error cover every result.
        val url = when (val session = getWebSessionUrlUseCase(funnelUrl)) {
            is ResultWrapper.Success -> session.data
            is ResultWrapper.Error -> funnelUrl
        }
        handleEvent(OwnersFollowHomeFunnelEvent.Init(url = url, prefilledProperty = prefilledProperty))
    }
}
