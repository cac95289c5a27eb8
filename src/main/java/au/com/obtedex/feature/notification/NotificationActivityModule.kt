/*
 * A Dagger module that binds the notification interaction and view-state interfaces to their
 * constructor-injected implementations. Each provider returns its argument unchanged.
 */
package au.com.obtedex.feature.notification

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object NotificationActivityModule {

    @JvmStatic
    @Provides
    internal fun interaction(interaction: NotificationActivityInteractionImpl): NotificationActivityInteraction {
        return interaction
    }

    @JvmStatic
    @Provides
    internal fun viewState(viewState: NotificationViewStateImpl): NotificationViewState {
        return viewState
    }
}
