/*
 * Supplies ShortlistViewModel instances built from six dependencies: a dispatcher provider, a
 * tracking helper, a Gson instance, a shortlist service helper, a survey helper and a
 * screen-migration feature flag object. create() stores the six providers as final fields without
 * resolving them. Each get() resolves them in declaration order and forwards the values to
 * newInstance, which calls the view model's constructor. Because arguments are passed by position,
 * the order in get(), create() and newInstance must follow the constructor's parameter order.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeature;
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper;
import au.com.obtedex.shortlistui.presentation.service.ShortlistSurvicateHelper;
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistViewModel_Factory implements Factory<ShortlistViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ShortlistServiceHelper> shortlistHelperProvider;

  private final Provider<ShortlistSurvicateHelper> shortlistSurvicateHelperProvider;

  private final Provider<ShortlistScreenMigrationFeature> shortlistMigrationFeatureProvider;

  // The constructor is private, so create() is the only entry point. Storing the providers
  // unresolved means nothing is built until get() runs.
  private ShortlistViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider, Provider<Gson> gsonProvider,
      Provider<ShortlistServiceHelper> shortlistHelperProvider,
      Provider<ShortlistSurvicateHelper> shortlistSurvicateHelperProvider,
      Provider<ShortlistScreenMigrationFeature> shortlistMigrationFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.shortlistTrackingHelperProvider = shortlistTrackingHelperProvider;
    this.gsonProvider = gsonProvider;
    this.shortlistHelperProvider = shortlistHelperProvider;
    this.shortlistSurvicateHelperProvider = shortlistSurvicateHelperProvider;
    this.shortlistMigrationFeatureProvider = shortlistMigrationFeatureProvider;
  }

  @Override
  public ShortlistViewModel get() {
    return newInstance(dispatcherProvider.get(), shortlistTrackingHelperProvider.get(), gsonProvider.get(), shortlistHelperProvider.get(), shortlistSurvicateHelperProvider.get(), shortlistMigrationFeatureProvider.get());
  }

  public static ShortlistViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShortlistTrackingHelper> shortlistTrackingHelperProvider, Provider<Gson> gsonProvider,
      Provider<ShortlistServiceHelper> shortlistHelperProvider,
      Provider<ShortlistSurvicateHelper> shortlistSurvicateHelperProvider,
      Provider<ShortlistScreenMigrationFeature> shortlistMigrationFeatureProvider) {
    return new ShortlistViewModel_Factory(dispatcherProvider, shortlistTrackingHelperProvider, gsonProvider, shortlistHelperProvider, shortlistSurvicateHelperProvider, shortlistMigrationFeatureProvider);
  }

  // Lets callers that hold concrete dependencies build the view model directly. get() delegates
  // here so the constructor call lives in one place.
  public static ShortlistViewModel newInstance(DispatcherProvider dispatcherProvider,
      ShortlistTrackingHelper shortlistTrackingHelper, Gson gson,
      ShortlistServiceHelper shortlistHelper, ShortlistSurvicateHelper shortlistSurvicateHelper,
      ShortlistScreenMigrationFeature shortlistMigrationFeature) {
    return new ShortlistViewModel(dispatcherProvider, shortlistTrackingHelper, gson, shortlistHelper, shortlistSurvicateHelper, shortlistMigrationFeature);
  }
}
