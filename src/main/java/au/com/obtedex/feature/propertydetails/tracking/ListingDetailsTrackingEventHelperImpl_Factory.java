/*
 * Builds ListingDetailsTrackingEventHelperImpl objects through its no-argument constructor, with
 * no dependencies to resolve. Every get() returns a new object, while create() always hands out
 * one shared factory.
 */
package au.com.obtedex.feature.propertydetails.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingDetailsTrackingEventHelperImpl_Factory implements Factory<ListingDetailsTrackingEventHelperImpl> {
  @Override
  public ListingDetailsTrackingEventHelperImpl get() {
    return newInstance();
  }

  public static ListingDetailsTrackingEventHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingDetailsTrackingEventHelperImpl newInstance() {
    return new ListingDetailsTrackingEventHelperImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first runs, and JVM class
   * initialisation ensures that creation happens only once, even across threads.
   */
  private static final class InstanceHolder {
    static final ListingDetailsTrackingEventHelperImpl_Factory INSTANCE = new ListingDetailsTrackingEventHelperImpl_Factory();
  }
}
