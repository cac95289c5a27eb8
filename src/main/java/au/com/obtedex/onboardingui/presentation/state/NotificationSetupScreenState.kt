package au.com.obtedex.onboardingui.presentation.state

import au.com.obtedex.core.ui.base.UiState

/** The notification step: [requestPermission] is true while the system permission prompt is asked for. */
data class NotificationSetupScreenState(
    val requestPermission: Boolean = false,
) : UiState
