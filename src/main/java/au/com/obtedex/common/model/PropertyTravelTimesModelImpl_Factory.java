/*
 * Builds PropertyTravelTimesModelImpl instances from three injected providers: a directions
 * service, a travel-destinations DAO and account observables. The constructor and create() only
 * store the providers. get() resolves all three and forwards them to the static newInstance, which
 * calls the model constructor. The scope metadata is empty, so this factory keeps no instance
 * between calls.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.persistence.UserTravelDestinationsDao;

import com.valdavio.domain.lite.rest.GoogleDirectionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyTravelTimesModelImpl_Factory implements Factory<PropertyTravelTimesModelImpl> {
  private final Provider<GoogleDirectionsService> googleDirectionsServiceProvider;

  private final Provider<UserTravelDestinationsDao> destinationsDaoProvider;

  /**
   * This is the nested Observables type of DomainAccountModel. The home-loan and home-owner
   * factories take DomainAccountModel itself.
   */
  private final Provider<DomainAccountModel.Observables> accountModelProvider;

  public PropertyTravelTimesModelImpl_Factory(
      Provider<GoogleDirectionsService> googleDirectionsServiceProvider,
      Provider<UserTravelDestinationsDao> destinationsDaoProvider,
      Provider<DomainAccountModel.Observables> accountModelProvider) {
    this.googleDirectionsServiceProvider = googleDirectionsServiceProvider;
    this.destinationsDaoProvider = destinationsDaoProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public PropertyTravelTimesModelImpl get() {
    // Each call resolves the providers in constructor-argument order and returns a new model. Any
    // provider that throws aborts the call before the model is built.
    return newInstance(googleDirectionsServiceProvider.get(), destinationsDaoProvider.get(), accountModelProvider.get());
  }

  public static PropertyTravelTimesModelImpl_Factory create(
      Provider<GoogleDirectionsService> googleDirectionsServiceProvider,
      Provider<UserTravelDestinationsDao> destinationsDaoProvider,
      Provider<DomainAccountModel.Observables> accountModelProvider) {
    return new PropertyTravelTimesModelImpl_Factory(googleDirectionsServiceProvider, destinationsDaoProvider, accountModelProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the model without going through
   * Providers. The argument order must match the PropertyTravelTimesModelImpl constructor.
   */
  public static PropertyTravelTimesModelImpl newInstance(
      GoogleDirectionsService googleDirectionsService, UserTravelDestinationsDao destinationsDao,
      DomainAccountModel.Observables accountModel) {
    return new PropertyTravelTimesModelImpl(googleDirectionsService, destinationsDao, accountModel);
  }
}
