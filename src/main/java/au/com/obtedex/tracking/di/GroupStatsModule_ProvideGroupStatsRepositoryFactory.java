/*
 * Lets the dependency graph obtain a GroupStatsRepository. get() asks the Retrofit provider for an
 * instance on every call and passes it to the module's provider method, so each call builds a new
 * repository. The static methods build the factory, or the repository itself, without an instance
 * of this class.
 */
package au.com.obtedex.tracking.di;

import au.com.obtedex.tracking.data.GroupStatsRepository;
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
public final class GroupStatsModule_ProvideGroupStatsRepositoryFactory implements Factory<GroupStatsRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupStatsModule_ProvideGroupStatsRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupStatsRepository get() {
    return provideGroupStatsRepository(retrofitProvider.get());
  }

  public static GroupStatsModule_ProvideGroupStatsRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new GroupStatsModule_ProvideGroupStatsRepositoryFactory(retrofitProvider);
  }

  public static GroupStatsRepository provideGroupStatsRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so the graph never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(GroupStatsModule.INSTANCE.provideGroupStatsRepository(retrofit));
  }
}
