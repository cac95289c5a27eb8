/*
 * Immutable screen state: by default it shows no dialog and no features, and it keeps the account
 * and the shortlist flag private.
 */
package au.com.obtedex.domainlabsui

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

data class DomainLabsScreenState(
    private val userAccount: UserAccount? = null,
    val showAlertDialog: Boolean = false,
    private val currentShortlistExperience: Boolean = false,
    val availableFeatures: List<DomainLabsFeature> = listOf(),
) : UiState
