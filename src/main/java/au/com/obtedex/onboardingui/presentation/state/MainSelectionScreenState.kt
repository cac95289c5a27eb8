package au.com.obtedex.onboardingui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.data.OnboardingUIOption

/**
 * The goal-selection step: the tiles offered, the goals picked so far, and whether the Next button
 * shows the "select an option" error and shakes.
 */
data class MainSelectionScreenState(
    val onboardingUIOptions: List<OnboardingUIOption> = OnboardingUIOption.values().toList(),
    val selectedOnboardingOptions: List<OnboardingOption> = emptyList(),
    val shouldShowValidationError: Boolean = false,
    val shouldAnimateCTAButton: Boolean = false,
) : UiState
