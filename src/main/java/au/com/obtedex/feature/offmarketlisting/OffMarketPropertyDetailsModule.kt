/*
 * Tells the injection graph which concrete class to hand out for each interface that the
 * off-market property details screen and the shared property-details code ask for. Each method
 * returns its argument unchanged, so a request for the interface gets whatever instance the graph
 * builds for the implementation type. None of the methods adds a scope of its own. The per-method
 * factory classes call these as static methods on this object, which @JvmStatic makes possible.
 */
package au.com.obtedex.feature.offmarketlisting

import au.com.obtedex.feature.PropertyDetailsFeatureImpl
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewInteractionsImpl
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewMediatorImpl
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.PropertyDetailsViewStateImpl
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelper
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelperImpl
import dagger.Module
import dagger.Provides

/** Binds the off-market property details screen's implementations to the interfaces it uses. */
@Module
object OffMarketPropertyDetailsModule {

    /**
     * Ties the off-market feature interface to its implementation, which the graph resolves before
     * this method runs.
     */
    @Provides
    @JvmStatic
    internal fun provideOffMarketPropertyDetailsFeature(impl: OffMarketPropertyDetailsFeatureImpl): OffMarketPropertyDetailsFeature = impl

    @Provides
    @JvmStatic
    internal fun bindsListingDetailsTrackingEventHelper(helper: ListingDetailsTrackingEventHelperImpl): ListingDetailsTrackingEventHelper =
        helper

    @Provides
    @JvmStatic
    fun bindsBottomSheetInteraction(bottomSheetInteraction: ShowBottomSheetInteractionImpl): ShowBottomSheetInteraction =
        bottomSheetInteraction

    @Provides
    @JvmStatic
    internal fun offMarketPropertyDetailsViewInteractions(interactions: OffMarketPropertyDetailsViewInteractionsImpl): OffMarketPropertyDetailsView.Interactions =
        interactions

    @Provides
    @JvmStatic
    internal fun offMarketPropertyDetailsViewMediator(mediator: OffMarketPropertyDetailsViewMediatorImpl): OffMarketPropertyDetailsView.Mediator =
        mediator

    @Provides
    @JvmStatic
    internal fun propertyDetailsViewInteractions(interactions: PropertyDetailsInteractionsImpl): PropertyDetailsView.Interactions =
        interactions

    @Provides
    @JvmStatic
    internal fun propertyDetailsViewState(state: PropertyDetailsViewStateImpl): PropertyDetailsViewState = state

    /**
     * Shared property-details code that asks for PropertyDetailsLogger gets the off-market logger
     * from any graph that includes this module. Its log lines therefore carry the off-market
     * prefix.
     */
    @Provides
    @JvmStatic
    internal fun provideOffMarketPropertyDetailsLogger(logger: OffMarketPropertyDetailsLogger): PropertyDetailsLogger = logger

    /**
     * Two feature bindings live in this module: this one for the shared PropertyDetailsFeature
     * type and the first one for the off-market type. Each resolves on its own.
     */
    @Provides
    @JvmStatic
    internal fun providePropertyDetailsFeature(feature: PropertyDetailsFeatureImpl): PropertyDetailsFeature = feature
}
