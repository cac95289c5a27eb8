/*
 * Builds BottomNavigationViewInteractionImpl for Dagger from a tracking-context provider and a
 * search-model provider. get() fetches both values on each call and builds a new object. create
 * makes a factory around the providers, and newInstance builds straight from values.
 */
package au.com.obtedex.feature.home.view.interactions;

import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class BottomNavigationViewInteractionImpl_Factory implements Factory<BottomNavigationViewInteractionImpl> {
  // Providers are held rather than values, so nothing is fetched before get() runs.
  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<SearchModel> searchModelProvider;

  public BottomNavigationViewInteractionImpl_Factory(Provider<DomainTrackingContext> trackingContextProvider, Provider<SearchModel> searchModelProvider) {
    this.trackingContextProvider = trackingContextProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public BottomNavigationViewInteractionImpl get() {
    // Each call gives a new object, and whether its dependencies are shared depends on the
    // providers.
    return newInstance(trackingContextProvider.get(), searchModelProvider.get());
  }

  public static BottomNavigationViewInteractionImpl_Factory create(Provider<DomainTrackingContext> trackingContextProvider, Provider<SearchModel> searchModelProvider) {
    return new BottomNavigationViewInteractionImpl_Factory(trackingContextProvider, searchModelProvider);
  }

  public static BottomNavigationViewInteractionImpl newInstance(DomainTrackingContext trackingContext, SearchModel searchModel) {
    return new BottomNavigationViewInteractionImpl(trackingContext, searchModel);
  }
}
