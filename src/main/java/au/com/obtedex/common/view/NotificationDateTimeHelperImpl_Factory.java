/*
 * A Dagger Factory for NotificationDateTimeHelperImpl: create hands out one shared factory, and
 * its get builds a new helper through newInstance on every call.
 */
package au.com.obtedex.common.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDateTimeHelperImpl_Factory implements Factory<NotificationDateTimeHelperImpl> {
  // The helper has no dependencies to fetch, so get only calls newInstance.
  @Override
  public NotificationDateTimeHelperImpl get() {
    return newInstance();
  }

  public static NotificationDateTimeHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDateTimeHelperImpl newInstance() {
    return new NotificationDateTimeHelperImpl();
  }

  // Holds the shared factory, which is created when create first touches this class.
  private static final class InstanceHolder {
    static final NotificationDateTimeHelperImpl_Factory INSTANCE = new NotificationDateTimeHelperImpl_Factory();
  }
}
