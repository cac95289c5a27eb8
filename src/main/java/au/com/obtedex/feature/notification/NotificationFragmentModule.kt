/*
 * Binds the fragment's interaction and view-state interfaces to their implementations; each
 * provider returns the injected implementation unchanged and adds no scope.
 */
package au.com.obtedex.feature.notification

import dagger.Module
import dagger.Provides

@Module
object NotificationFragmentModule {

    @JvmStatic
    @Provides
    fun interaction(interaction: NotificationFragmentInteractionImpl): NotificationFragmentInteraction {
        return interaction
    }

    @JvmStatic
    @Provides
    fun viewState(viewState: NotificationViewStateImpl): NotificationViewState {
        return viewState
    }
}
