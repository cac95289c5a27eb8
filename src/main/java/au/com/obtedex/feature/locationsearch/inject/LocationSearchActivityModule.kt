/*
 * Binds the location search screen's interfaces to their implementations for its activity
 * component. No method is scoped, so every request runs the method again. Each request for the
 * named WeakActivityReference therefore gets a new WeakReference to the one bound activity, and
 * each interface request receives whatever the implementation's own injection yields.
 */
package au.com.obtedex.feature.locationsearch.inject

import android.app.Activity
import android.view.View
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.LocationSearchFeatureImpl
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenter
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenterImpl
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegator
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewStateImpl
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteractionImpl
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import javax.inject.Named

/**
 * The location search screen's bindings: each interface to its implementation, the activity held
 * weakly and the screen's root view under the names its classes ask for.
 */
@Module
class LocationSearchActivityModule {

    @Provides
    internal fun provideLocationSearchViewState(viewStateImpl: LocationSearchViewStateImpl): LocationSearchViewState = viewStateImpl

    /**
     * The activity is the one the component builder received, wrapped so that classes asking for
     * this name do not keep it from being collected.
     */
    @Provides
    @Named("WeakActivityReference")
    fun provideWeakContext(activity: Activity): WeakReference<Activity> = WeakReference(activity)

    @Provides
    internal fun locationSearchFeature(feature: LocationSearchFeatureImpl): LocationSearchFeature = feature

    @Provides
    fun provideCompactSearchActivityViewInteraction(interaction: LocationSearchActivityViewInteractionImpl): LocationSearchActivityViewInteraction = interaction

    /**
     * Re-exposes the root view, which the activity binds through the component builder, under this
     * name; a plain View request and this named one are separate bindings.
     */
    @Provides
    @Named("LocationSearchActivityView")
    fun providesSearchActivityView(activityLayoutView: View): View = activityLayoutView

    @Provides
    fun provideSearchActivityViewDelegator(searchViewDelegator: LocationSearchActivityViewDelegatorImpl): LocationSearchActivityViewDelegator = searchViewDelegator

    @Provides
    fun provideCompactSearchActivityPresenter(searchPresenter: LocationSearchActivityPresenterImpl): LocationSearchActivityPresenter = searchPresenter
}
