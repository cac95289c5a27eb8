/*
 * Supplies a NotificationDateTimeHelper by delegating to a provides method on a
 * NotificationsModule instance. The constructor and create() only store the module and the
 * provider of the concrete NotificationDateTimeHelperImpl. Nothing is resolved until get() runs.
 * get() pulls an implementation from the provider and passes it, with the stored module, to the
 * static helper. The helper calls the module method and rejects a null result.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.common.view.NotificationDateTimeHelperImpl;
import au.com.obtedex.common.view.util.NotificationDateTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The single-instance scope is recorded here as metadata only. get() itself builds a result on
 * every call, so any caching must come from whatever wraps this factory.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory implements Factory<NotificationDateTimeHelper> {
  private final NotificationsModule module;

  private final Provider<NotificationDateTimeHelperImpl> notificationDateTimeHelperProvider;

  public NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory(
      NotificationsModule module,
      Provider<NotificationDateTimeHelperImpl> notificationDateTimeHelperProvider) {
    this.module = module;
    this.notificationDateTimeHelperProvider = notificationDateTimeHelperProvider;
  }

  @Override
  public NotificationDateTimeHelper get() {
    // The provider is asked for a new implementation on each call, before the module method runs.
    return providesNotificationDateTimeHelper$DomainNew_prodRelease(module, notificationDateTimeHelperProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory create(
      NotificationsModule module,
      Provider<NotificationDateTimeHelperImpl> notificationDateTimeHelperProvider) {
    return new NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory(module, notificationDateTimeHelperProvider);
  }

  public static NotificationDateTimeHelper providesNotificationDateTimeHelper$DomainNew_prodRelease(
      NotificationsModule instance, NotificationDateTimeHelperImpl notificationDateTimeHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDateTimeHelper$DomainNew_prodRelease(notificationDateTimeHelper));
  }
}
