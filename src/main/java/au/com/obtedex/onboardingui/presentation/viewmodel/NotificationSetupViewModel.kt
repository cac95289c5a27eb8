/*
 * Runs the notification step of onboarding. A set-up click turns requestPermission on in the
 * screen state, so the screen can ask for the permission. The permission answer turns the flag off
 * and passes the granted value to OnboardingTrackingHelper as the step's tracking event.
 */
package au.com.obtedex.onboardingui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.onboardingui.presentation.state.NotificationSetupScreenEvent
import au.com.obtedex.onboardingui.presentation.state.NotificationSetupScreenState
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper
import javax.inject.Inject

/** The notification step: the set-up button asks for the permission; the answer is tracked. */
class NotificationSetupViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val trackingHelper: OnboardingTrackingHelper,
) : BaseViewModel<NotificationSetupScreenEvent, NotificationSetupScreenState, UiEffect>() {

    override fun createInitialState() = NotificationSetupScreenState()

    override fun handleEvent(event: NotificationSetupScreenEvent) {
        when (event) {
            NotificationSetupScreenEvent.SetupNotificationClicked -> setState { copy(requestPermission = true) }
            is NotificationSetupScreenEvent.PermissionResult -> {
                // The flag is cleared before tracking, so the state stops asking once an answer
                // arrives. Each later click raises it again.
                setState { copy(requestPermission = false) }
                trackingHelper.trackNotificationPermission(event.granted)
            }
        }
    }
}
