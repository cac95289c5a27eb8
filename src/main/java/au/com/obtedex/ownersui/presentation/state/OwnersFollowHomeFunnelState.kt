/*
 * Holds follow-home funnel state, which starts loading with neither a URL nor a prefilled property
 * set.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

data class OwnersFollowHomeFunnelState(
    val prefilledProperty: OwnersFollowHomeFunnelPrefilledProperty? = null,
    val url: String? = null,
    val isLoading: Boolean = true,
) : UiState
