/*
 * Builds SavedSearchHelperImpl objects from two providers, one for SavedSearchService and one for
 * TrackingHelper. create() wraps the providers, and get() pulls a value from each and hands both
 * to newInstance(), which calls the constructor. Nothing is cached here, so each get() yields a
 * new helper.
 */
package au.com.obtedex.propertyalerts.helper;

import au.com.obtedex.propertyalerts.service.SavedSearchService;
import au.com.obtedex.propertyalerts.tracking.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record that this binding has no scope and no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchHelperImpl_Factory implements Factory<SavedSearchHelperImpl> {
  private final Provider<SavedSearchService> savedSearchServiceProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private SavedSearchHelperImpl_Factory(
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.savedSearchServiceProvider = savedSearchServiceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SavedSearchHelperImpl get() {
    // Java evaluates the arguments left to right, so the service provider is asked before the
    // tracking provider.
    return newInstance(savedSearchServiceProvider.get(), trackingHelperProvider.get());
  }

  public static SavedSearchHelperImpl_Factory create(
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new SavedSearchHelperImpl_Factory(savedSearchServiceProvider, trackingHelperProvider);
  }

  public static SavedSearchHelperImpl newInstance(SavedSearchService savedSearchService,
      TrackingHelper trackingHelper) {
    return new SavedSearchHelperImpl(savedSearchService, trackingHelper);
  }
}
