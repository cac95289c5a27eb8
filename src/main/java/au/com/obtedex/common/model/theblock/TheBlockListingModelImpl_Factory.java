/*
 * Supplies TheBlockListingModelImpl objects from four providers: a coroutine API service, a
 * coroutine scope, the block feature and the price-range display feature. The constructor or
 * create only stores the providers. get resolves all four in constructor order and passes them to
 * newInstance, which calls the model constructor with the same arguments.
 */
package au.com.obtedex.common.model.theblock;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.theblock.TheBlockFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded ModelCoroutineScope qualifier means at least one dependency must come from a
 * binding carrying that qualifier rather than being matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata("au.com.obtedex.common.ModelCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheBlockListingModelImpl_Factory implements Factory<TheBlockListingModelImpl> {
  private final Provider<CoroutineApiService> apiServiceProvider;

  // The scope given to each model comes from this provider; whether every model shares one scope
  // depends on how that provider is bound.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TheBlockFeature> theBlockFeatureProvider;

  private final Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider;

  public TheBlockListingModelImpl_Factory(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TheBlockFeature> theBlockFeatureProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.theBlockFeatureProvider = theBlockFeatureProvider;
    this.displayPriceRangeFeatureProvider = displayPriceRangeFeatureProvider;
  }

  @Override
  public TheBlockListingModelImpl get() {
    // Resolves the API service, scope, block feature and price-range feature in that order, then
    // builds a new model; a failure in any provider aborts the call before construction.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get(), theBlockFeatureProvider.get(), displayPriceRangeFeatureProvider.get());
  }

  public static TheBlockListingModelImpl_Factory create(
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TheBlockFeature> theBlockFeatureProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider) {
    return new TheBlockListingModelImpl_Factory(apiServiceProvider, coroutineScopeProvider, theBlockFeatureProvider, displayPriceRangeFeatureProvider);
  }

  // Builds the model straight from supplied values in the same parameter order, without consulting
  // any provider.
  public static TheBlockListingModelImpl newInstance(CoroutineApiService apiService,
      CoroutineScope coroutineScope, TheBlockFeature theBlockFeature,
      DisplayPriceRangeFeature displayPriceRangeFeature) {
    return new TheBlockListingModelImpl(apiService, coroutineScope, theBlockFeature, displayPriceRangeFeature);
  }
}
