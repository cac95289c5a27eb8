/*
 * Builds FirebaseExperimentsModelV2Impl objects by asking the stored provider for a
 * DispatcherProvider on each get() and passing it to the constructor through newInstance. create()
 * puts a provider into a new factory. newInstance can also be called directly with a ready
 * DispatcherProvider, which skips the provider lookup.
 */
package au.com.obtedex.featureflag.experiment;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseExperimentsModelV2Impl_Factory implements Factory<FirebaseExperimentsModelV2Impl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private FirebaseExperimentsModelV2Impl_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FirebaseExperimentsModelV2Impl get() {
    // No instance is cached here, so two get() calls give two separate models.
    return newInstance(dispatcherProvider.get());
  }

  public static FirebaseExperimentsModelV2Impl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FirebaseExperimentsModelV2Impl_Factory(dispatcherProvider);
  }

  public static FirebaseExperimentsModelV2Impl newInstance(DispatcherProvider dispatcherProvider) {
    return new FirebaseExperimentsModelV2Impl(dispatcherProvider);
  }
}
