/*
 * A Dagger Factory that builds VisitedPropertiesModelImpl from one Provider per constructor
 * parameter. create only keeps the providers. get asks each provider for a value in constructor
 * order and passes them to newInstance, which calls the constructor directly. Nothing is cached
 * here, so each get call builds a new model, and each new model registers its own observer on the
 * selected property model.
 */
package au.com.obtedex.common.model.visitedmodel;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.home.DomainHomeFeature;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase;
import com.google.gson.Gson;
import com.valdavio.domain.data.api.StringPreference;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that the class has no scope annotation and its
 * parameters have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitedPropertiesModelImpl_Factory implements Factory<VisitedPropertiesModelImpl> {
  // Kept for the factory's lifetime and asked again on each get call; the other nine providers
  // work the same way.
  private final Provider<StringPreference> visitedPropertiesIdPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<CoroutineApiService> apiServiceProvider;

  // Supplies the scope that every launch in the model runs in, from both refresh and store.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DomainHomeFeature> homeFeatureProvider;

  private final Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider;

  // The model keeps this feature object, not its flag, so the flag is read again on every store
  // call.
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

  private final Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider;

  // The parameter order matches the model's constructor, and create passes its arguments in this
  // same order.
  public VisitedPropertiesModelImpl_Factory(
      Provider<StringPreference> visitedPropertiesIdPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainHomeFeature> homeFeatureProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider) {
    this.visitedPropertiesIdPreferenceProvider = visitedPropertiesIdPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.homeFeatureProvider = homeFeatureProvider;
    this.displayPriceRangeFeatureProvider = displayPriceRangeFeatureProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.getViewedListingsUseCaseProvider = getViewedListingsUseCaseProvider;
    this.saveViewedListingsUseCaseProvider = saveViewedListingsUseCaseProvider;
  }

  @Override
  public VisitedPropertiesModelImpl get() {
    // Each provider's get runs once per call, in constructor order; whether it returns a shared or
    // a fresh object depends on the provider.
    return newInstance(visitedPropertiesIdPreferenceProvider.get(), gsonProvider.get(), selectedPropertyModelProvider.get(), apiServiceProvider.get(), coroutineScopeProvider.get(), homeFeatureProvider.get(), displayPriceRangeFeatureProvider.get(), reinventSearchFeatureProvider.get(), getViewedListingsUseCaseProvider.get(), saveViewedListingsUseCaseProvider.get());
  }

  // Only wraps the providers; no provider is called until get.
  public static VisitedPropertiesModelImpl_Factory create(
      Provider<StringPreference> visitedPropertiesIdPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DomainHomeFeature> homeFeatureProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider) {
    return new VisitedPropertiesModelImpl_Factory(visitedPropertiesIdPreferenceProvider, gsonProvider, selectedPropertyModelProvider, apiServiceProvider, coroutineScopeProvider, homeFeatureProvider, displayPriceRangeFeatureProvider, reinventSearchFeatureProvider, getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider);
  }

  // Builds the model from values already in hand, so a caller that holds the dependencies needs no
  // factory instance.
  public static VisitedPropertiesModelImpl newInstance(
      StringPreference visitedPropertiesIdPreference,
      Gson gson,
      SelectedPropertyModel selectedPropertyModel,
      CoroutineApiService apiService,
      CoroutineScope coroutineScope,
      DomainHomeFeature homeFeature,
      DisplayPriceRangeFeature displayPriceRangeFeature,
      ReinventSearchFeature reinventSearchFeature,
      GetViewedListingsUseCase getViewedListingsUseCase,
      SaveViewedListingsUseCase saveViewedListingsUseCase) {
    // The constructor's init block runs here and adds the selected property observer before the
    // instance is returned.
    return new VisitedPropertiesModelImpl(visitedPropertiesIdPreference, gson, selectedPropertyModel, apiService, coroutineScope, homeFeature, displayPriceRangeFeature, reinventSearchFeature, getViewedListingsUseCase, saveViewedListingsUseCase);
  }
}
