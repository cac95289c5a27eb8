/*
 * Dagger factory for GroupStatsEventTransformerImpl that asks its provider for a
 * GroupStatsEventHelper on every get() and passes it to the constructor.
 */
package au.com.obtedex.tracking.tracker.groupstats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStatsEventTransformerImpl_Factory implements Factory<GroupStatsEventTransformerImpl> {
  // The wildcard accepts a provider of any GroupStatsEventHelper subtype.
  private final Provider<? extends GroupStatsEventHelper> groupStatsEventHelperProvider;

  public GroupStatsEventTransformerImpl_Factory(Provider<? extends GroupStatsEventHelper> groupStatsEventHelperProvider) {
    this.groupStatsEventHelperProvider = groupStatsEventHelperProvider;
  }

  @Override
  public GroupStatsEventTransformerImpl get() {
    // Whether repeated calls share one helper rests on the provider's own binding, not on this
    // factory, which caches nothing.
    return newInstance(groupStatsEventHelperProvider.get());
  }

  // Unlike the no-argument helper factory, this returns a new factory on each call, since each
  // factory holds its own provider.
  public static GroupStatsEventTransformerImpl_Factory create(Provider<? extends GroupStatsEventHelper> groupStatsEventHelperProvider) {
    return new GroupStatsEventTransformerImpl_Factory(groupStatsEventHelperProvider);
  }

  public static GroupStatsEventTransformerImpl newInstance(GroupStatsEventHelper groupStatsEventHelper) {
    return new GroupStatsEventTransformerImpl(groupStatsEventHelper);
  }
}
