/*
 * Exposes a NotificationModelImpl under the NotificationModel type through NotificationsModule.
 * Each get() obtains an implementation from notificationModelProvider, and the static helper
 * passes it to the module method and rejects a null result. The module instance is held for the
 * factory's lifetime and is shared by every call.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names a scope, but this factory keeps no instance, so repeated get() calls
 * reach both the module and the implementation provider again.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory
    implements Factory<NotificationModel> {
  private final NotificationsModule module;

  private final Provider<NotificationModelImpl> notificationModelProvider;

  public NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory(
      NotificationsModule module,
      Provider<NotificationModelImpl> notificationModelProvider) {
    this.module = module;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public NotificationModel get() {
    return provideNotificationModel$DomainNew_prodRelease(module, notificationModelProvider.get());
  }

  public static NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory create(
      NotificationsModule module,
      Provider<NotificationModelImpl> notificationModelProvider) {
    return new NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory(module, notificationModelProvider);
  }

  public static NotificationModel provideNotificationModel$DomainNew_prodRelease(
      NotificationsModule instance,
      NotificationModelImpl notificationModel) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationModel$DomainNew_prodRelease(notificationModel));
  }
}
