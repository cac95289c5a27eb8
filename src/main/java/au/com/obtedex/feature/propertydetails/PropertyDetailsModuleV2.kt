/*
 * Dagger module declared as a Kotlin object whose @Provides methods each take a concrete property
 * details, in-app review, bottom sheet or tracking type and return that same instance under its
 * interface. Code that injects the interface therefore gets whatever Dagger builds for the
 * implementation. @JvmStatic makes each method a static Java method, so generated code can call it
 * without going through the object's INSTANCE field.
 */
package au.com.obtedex.feature.propertydetails

import au.com.obtedex.common.Presenter
import au.com.obtedex.feature.PropertyDetailsFeatureImpl
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl
import au.com.obtedex.feature.inappreview.InAppReviewModel
import au.com.obtedex.feature.inappreview.InAppReviewModelImpl
import au.com.obtedex.feature.inappreview.InAppReviewViewState
import au.com.obtedex.feature.inappreview.InAppReviewViewStateImpl
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelperImpl
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.presenter.PropertyDetailsPresenter
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelper
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelperImpl
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsViewMediator

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Binds the property details implementations to the interfaces they provide.
 */
@Module
object PropertyDetailsModuleV2 {

    @Provides
    @JvmStatic
    internal fun providePropertyDetailsFeature(feature: PropertyDetailsFeatureImpl): PropertyDetailsFeature = feature

    @Provides
    @JvmStatic
    internal fun propertyDetailsViewInteractions(interactions: PropertyDetailsInteractionsImpl): PropertyDetailsView.Interactions =
        interactions

    @Provides
    @JvmStatic
    internal fun propertyDetailsViewState(state: PropertyDetailsViewStateImpl): PropertyDetailsViewState = state

    @Provides
    @JvmStatic
    internal fun providePropertyDetailsLogger(logger: PropertyDetailsLoggerImpl): PropertyDetailsLogger = logger

    /**
     * The presenter is exposed under the general Presenter type, so any other Presenter binding in
     * the same component would be a duplicate-binding error.
     */
    @Provides
    @JvmStatic
    internal fun propertyDetailsViewPresenter(presenter: PropertyDetailsPresenter): Presenter = presenter

    /**
     * The mediator is bound as the view's Delegation, separately from
     * PropertyDetailsInteractionsImpl, which is bound above as the view's Interactions.
     */
    @Provides
    @JvmStatic
    internal fun propertyDetailsViewMediator(mediator: PropertyDetailsViewMediator): PropertyDetailsView.Delegation =
        mediator

    @Provides
    @JvmStatic
    internal fun provideInAppReviewRequirements(reviewHelperImpl: PropertyDetailsInAppReviewHelperImpl): PropertyDetailsInAppReviewHelper =
        reviewHelperImpl

    @Provides
    @JvmStatic
    internal fun provideInAppReviewModel(model: InAppReviewModelImpl): InAppReviewModel = model

    @Provides
    @JvmStatic
    internal fun provideInAppReviewController(viewState: InAppReviewViewStateImpl): InAppReviewViewState = viewState

    /**
     * This is the only method here without internal visibility, so it can be seen outside this
     * Kotlin module.
     */
    @Provides
    @JvmStatic
    fun bindsBottomSheetInteraction(bottomSheetInteraction: ShowBottomSheetInteractionImpl): ShowBottomSheetInteraction {
        // The argument is returned unchanged, with no wrapping.
        return bottomSheetInteraction
    }

    @Provides
    @JvmStatic
    internal fun bindsListingDetailsTrackingEventHelper(helper: ListingDetailsTrackingEventHelperImpl): ListingDetailsTrackingEventHelper =
        helper
}
