/*
 * Lets Dagger build a PropertyDetailsViewMediator. The factory keeps one provider per constructor
 * argument and, on each get, asks all of them for a value and passes the values to the constructor
 * in its parameter order. Whether those values are shared between mediators depends on how each
 * provider is bound, not on this class. create and newInstance are static shortcuts: one wraps
 * providers, the other takes values already in hand.
 */
package au.com.obtedex.feature.propertydetails.view;

import android.view.View;
import androidx.fragment.app.Fragment;
import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper;
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.MapLoadHelper;
import java.lang.ref.WeakReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, so nothing here caches the result and every get returns a new
 * mediator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsViewMediator_Factory implements Factory<PropertyDetailsViewMediator> {
  // Fields hold providers, not values, so no dependency is resolved until get runs; there is one
  // per constructor parameter.
  private final Provider<PropertyDetailsView.Interactions> interactionsProvider;

  private final Provider<ImageLoadHelper> imageLoaderProvider;

  private final Provider<MapLoadHelper> mapLoaderProvider;

  private final Provider<PropertyDetailsViewState> viewStateProvider;

  private final Provider<View> viewProvider;

  private final Provider<PropertyDetailsLogger> loggerProvider;

  private final Provider<StatusLabelHelper> statusLabelHelperProvider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<PropertyTravelTimesModel> travelTimesModelProvider;

  private final Provider<PropertyDetailsInAppReviewHelper> inAppReviewHelperProvider;

  // The fragment arrives already wrapped in a WeakReference, matching the mediator's parameter;
  // the factory never unwraps it.
  private final Provider<WeakReference<Fragment>> fragmentProvider;

  public PropertyDetailsViewMediator_Factory(Provider<PropertyDetailsView.Interactions> interactionsProvider, Provider<ImageLoadHelper> imageLoaderProvider, Provider<MapLoadHelper> mapLoaderProvider, Provider<PropertyDetailsViewState> viewStateProvider, Provider<View> viewProvider, Provider<PropertyDetailsLogger> loggerProvider, Provider<StatusLabelHelper> statusLabelHelperProvider, Provider<EnquiryModel> enquiryModelProvider, Provider<PropertyTravelTimesModel> travelTimesModelProvider, Provider<PropertyDetailsInAppReviewHelper> inAppReviewHelperProvider, Provider<WeakReference<Fragment>> fragmentProvider) {
    // The constructor only stores the providers; nothing is requested from them yet.
    this.interactionsProvider = interactionsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mapLoaderProvider = mapLoaderProvider;
    this.viewStateProvider = viewStateProvider;
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.statusLabelHelperProvider = statusLabelHelperProvider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.travelTimesModelProvider = travelTimesModelProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Factory extends Provider, so the factory itself can be passed wherever a provider of the
  // mediator is wanted.
  @Override
  public PropertyDetailsViewMediator get() {
    // Each provider is asked once per get, in the constructor's parameter order; since all eleven
    // types differ, swapped arguments would not compile.
    return newInstance(interactionsProvider.get(), imageLoaderProvider.get(), mapLoaderProvider.get(), viewStateProvider.get(), viewProvider.get(), loggerProvider.get(), statusLabelHelperProvider.get(), enquiryModelProvider.get(), travelTimesModelProvider.get(), inAppReviewHelperProvider.get(), fragmentProvider.get());
  }

  public static PropertyDetailsViewMediator_Factory create(Provider<PropertyDetailsView.Interactions> interactionsProvider, Provider<ImageLoadHelper> imageLoaderProvider, Provider<MapLoadHelper> mapLoaderProvider, Provider<PropertyDetailsViewState> viewStateProvider, Provider<View> viewProvider, Provider<PropertyDetailsLogger> loggerProvider, Provider<StatusLabelHelper> statusLabelHelperProvider, Provider<EnquiryModel> enquiryModelProvider, Provider<PropertyTravelTimesModel> travelTimesModelProvider, Provider<PropertyDetailsInAppReviewHelper> inAppReviewHelperProvider, Provider<WeakReference<Fragment>> fragmentProvider) {
    // Does the same as the constructor, for callers that hold providers.
    return new PropertyDetailsViewMediator_Factory(interactionsProvider, imageLoaderProvider, mapLoaderProvider, viewStateProvider, viewProvider, loggerProvider, statusLabelHelperProvider, enquiryModelProvider, travelTimesModelProvider, inAppReviewHelperProvider, fragmentProvider);
  }

  public static PropertyDetailsViewMediator newInstance(PropertyDetailsView.Interactions interactions, ImageLoadHelper imageLoader, MapLoadHelper mapLoader, PropertyDetailsViewState viewState, View view, PropertyDetailsLogger logger, StatusLabelHelper statusLabelHelper, EnquiryModel enquiryModel, PropertyTravelTimesModel travelTimesModel, PropertyDetailsInAppReviewHelper inAppReviewHelper, WeakReference<Fragment> fragment) {
    // Skips the providers entirely, for callers that already hold every dependency.
    return new PropertyDetailsViewMediator(interactions, imageLoader, mapLoader, viewState, view, logger, statusLabelHelper, enquiryModel, travelTimesModel, inAppReviewHelper, fragment);
  }
}
