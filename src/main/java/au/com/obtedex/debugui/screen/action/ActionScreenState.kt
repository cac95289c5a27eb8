/*
 * The screen's only state is the current user account, which is null until an update arrives.
 */
package au.com.obtedex.debugui.screen.action

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

data class ActionScreenState(
    val userAccount: UserAccount? = null,
) : UiState
