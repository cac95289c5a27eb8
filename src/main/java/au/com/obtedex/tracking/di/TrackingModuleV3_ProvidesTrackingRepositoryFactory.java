/*
 * Lets the dependency graph obtain a TrackingRepository. get() asks the Retrofit provider for an
 * instance on every call and passes it to the module's provider method, so each call builds a new
 * repository. The static methods build the factory, or the repository itself, without an instance
 * of this class.
 */
package au.com.obtedex.tracking.di;

import au.com.obtedex.tracking.data.TrackingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModuleV3_ProvidesTrackingRepositoryFactory implements Factory<TrackingRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackingModuleV3_ProvidesTrackingRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingRepository get() {
    return providesTrackingRepository(retrofitProvider.get());
  }

  public static TrackingModuleV3_ProvidesTrackingRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new TrackingModuleV3_ProvidesTrackingRepositoryFactory(retrofitProvider);
  }

  public static TrackingRepository providesTrackingRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so the graph never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(TrackingModuleV3.INSTANCE.providesTrackingRepository(retrofit));
  }
}
