/*
 * Dagger factory for GroupStatsEventHelperImpl, which takes no dependencies. create() hands out
 * one shared factory, while each get() or newInstance() call builds a fresh helper.
 */
package au.com.obtedex.tracking.tracker.groupstats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStatsEventHelperImpl_Factory implements Factory<GroupStatsEventHelperImpl> {
  @Override
  public GroupStatsEventHelperImpl get() {
    return newInstance();
  }

  public static GroupStatsEventHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupStatsEventHelperImpl newInstance() {
    return new GroupStatsEventHelperImpl();
  }

  // Holder class whose INSTANCE is built the first time create() reads it, through the JVM's lazy
  // class initialisation, with no locking code.
  private static final class InstanceHolder {
    private static final GroupStatsEventHelperImpl_Factory INSTANCE = new GroupStatsEventHelperImpl_Factory();
  }
}
