/*
 * Provides NotificationAlertModel by routing a NotificationAlertModelImpl through
 * NotificationsModule. get() draws the implementation from notificationAlertModelProvider and
 * hands it, with the stored module, to the static helper. The helper calls the module and
 * null-checks what comes back. create() and the constructor take the same two arguments and only
 * store them.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.fcm.model.NotificationAlertModel;
import au.com.obtedex.feature.fcm.model.NotificationAlertModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the recorded scope name, no caching happens inside this class, so each get() builds the
 * value anew.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory
    implements Factory<NotificationAlertModel> {
  private final NotificationsModule module;

  private final Provider<NotificationAlertModelImpl> notificationAlertModelProvider;

  public NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory(
      NotificationsModule module,
      Provider<NotificationAlertModelImpl> notificationAlertModelProvider) {
    this.module = module;
    this.notificationAlertModelProvider = notificationAlertModelProvider;
  }

  @Override
  public NotificationAlertModel get() {
    return providesNotificationAlertModel$DomainNew_prodRelease(module, notificationAlertModelProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory create(
      NotificationsModule module,
      Provider<NotificationAlertModelImpl> notificationAlertModelProvider) {
    return new NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory(module, notificationAlertModelProvider);
  }

  public static NotificationAlertModel providesNotificationAlertModel$DomainNew_prodRelease(
      NotificationsModule instance,
      NotificationAlertModelImpl notificationAlertModel) {
    // The static form lets a caller run the module method with values it already has. A null from
    // the module still ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationAlertModel$DomainNew_prodRelease(notificationAlertModel));
  }
}
