/*
 * Tells Dagger which concrete class to hand out when the home screen's view mediator, its two
 * interaction holders or its card logger is asked for. Each binding is only an alias, so each
 * implementation must itself be injectable.
 */
package au.com.obtedex.feature.home

import au.com.obtedex.feature.home.view.HomeView
import au.com.obtedex.feature.home.view.HomeViewInteractionImpl
import au.com.obtedex.feature.home.view.HomeViewInternalInteractionImpl
import au.com.obtedex.feature.home.view.HomeViewMediatorImpl
import dagger.Binds
import dagger.Module

/** Binds the card-list home screen's view parts to their implementations. */
@Module
abstract class DomainHomeModule {
    @Binds
    abstract fun provideHomeViewInteractions(interaction: HomeViewInteractionImpl): HomeView.Interaction

    @Binds
    abstract fun provideHomeViewInternalInteractions(interactions: HomeViewInternalInteractionImpl): HomeView.InternalInteractions

    @Binds
    abstract fun provideHomeScreenViewMediator(mediator: HomeViewMediatorImpl): HomeView.Mediator

    /**
     * Binds adds no scope, so whether HomeLogger users share one instance, and so one set of
     * reported cards, depends on the scope the component gives it.
     */
    @Binds
    abstract fun provideHomeLogger(logger: HomeLoggerImpl): HomeLogger
}
