/*
 * Builds GooglePlacesModelImpl on demand. The factory holds a GooglePlacesService provider, and
 * each get() asks it for a service and passes that to newInstance, which runs the constructor.
 */
package au.com.obtedex.common.model;

import com.valdavio.domain.lite.rest.GooglePlacesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlacesModelImpl_Factory implements Factory<GooglePlacesModelImpl> {
  private final Provider<GooglePlacesService> googlePlacesServiceProvider;

  public GooglePlacesModelImpl_Factory(Provider<GooglePlacesService> googlePlacesServiceProvider) {
    this.googlePlacesServiceProvider = googlePlacesServiceProvider;
  }

  @Override
  public GooglePlacesModelImpl get() {
    // The provider is asked again on every get(). Whether models share one service depends on how
    // that provider was bound, not on this factory.
    return newInstance(googlePlacesServiceProvider.get());
  }

  public static GooglePlacesModelImpl_Factory create(Provider<GooglePlacesService> googlePlacesServiceProvider) {
    return new GooglePlacesModelImpl_Factory(googlePlacesServiceProvider);
  }

  public static GooglePlacesModelImpl newInstance(GooglePlacesService googlePlacesService) {
    return new GooglePlacesModelImpl(googlePlacesService);
  }
}
