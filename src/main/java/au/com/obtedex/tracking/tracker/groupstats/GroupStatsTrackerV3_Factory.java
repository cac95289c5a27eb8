/*
 * Dagger factory for GroupStatsTrackerV3 that holds one provider per constructor argument. On each
 * get() it reads all four, in constructor order, and builds a new tracker.
 */
package au.com.obtedex.tracking.tracker.groupstats;

import au.com.obtedex.tracking.data.GroupStatsRepository;
import au.com.obtedex.tracking.util.TrackingDispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingDelay")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStatsTrackerV3_Factory implements Factory<GroupStatsTrackerV3> {
  private final Provider<TrackingDispatcherProvider> dispatcherProviderProvider;

  private final Provider<GroupStatsRepository> groupStatsRepositoryProvider;

  private final Provider<GroupStatsEventTransformer> groupStatsEventTransformerProvider;

  // This is the Long bound under the TrackingDelay qualifier, not any plain Long. It is boxed here
  // but passed to a long parameter, so a null from this provider throws NullPointerException on
  // unboxing inside get().
  private final Provider<Long> trackingDelayProvider;

  public GroupStatsTrackerV3_Factory(Provider<TrackingDispatcherProvider> dispatcherProviderProvider, Provider<GroupStatsRepository> groupStatsRepositoryProvider, Provider<GroupStatsEventTransformer> groupStatsEventTransformerProvider, Provider<Long> trackingDelayProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.groupStatsRepositoryProvider = groupStatsRepositoryProvider;
    this.groupStatsEventTransformerProvider = groupStatsEventTransformerProvider;
    this.trackingDelayProvider = trackingDelayProvider;
  }

  @Override
  public GroupStatsTrackerV3 get() {
    // Providers are read on every call. Whether they return the same dispatcher, repository or
    // transformer each time depends on their own bindings, since this factory keeps no instance.
    return newInstance(dispatcherProviderProvider.get(), groupStatsRepositoryProvider.get(), groupStatsEventTransformerProvider.get(), trackingDelayProvider.get());
  }

  // Returns a fresh factory per call, unlike the shared factory used for
  // GroupStatsEventHelperImpl.
  public static GroupStatsTrackerV3_Factory create(Provider<TrackingDispatcherProvider> dispatcherProviderProvider, Provider<GroupStatsRepository> groupStatsRepositoryProvider, Provider<GroupStatsEventTransformer> groupStatsEventTransformerProvider, Provider<Long> trackingDelayProvider) {
    return new GroupStatsTrackerV3_Factory(dispatcherProviderProvider, groupStatsRepositoryProvider, groupStatsEventTransformerProvider, trackingDelayProvider);
  }

  // Argument order must match the GroupStatsTrackerV3 constructor, with the delay last.
  public static GroupStatsTrackerV3 newInstance(TrackingDispatcherProvider dispatcherProvider, GroupStatsRepository groupStatsRepository, GroupStatsEventTransformer groupStatsEventTransformer, long trackingDelay) {
    return new GroupStatsTrackerV3(dispatcherProvider, groupStatsRepository, groupStatsEventTransformer, trackingDelay);
  }
}
