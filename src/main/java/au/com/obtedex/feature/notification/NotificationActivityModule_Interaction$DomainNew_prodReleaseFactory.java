/*
 * Supplies NotificationActivityInteraction by taking an implementation from its provider and
 * passing it through the module's interaction method, which decides what is exposed under the
 * interface type. A null from that method becomes a NullPointerException with the message shown,
 * so callers never receive null.
 */
package au.com.obtedex.feature.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationActivityModule_Interaction$DomainNew_prodReleaseFactory
    implements Factory<NotificationActivityInteraction> {
  private final Provider<NotificationActivityInteractionImpl> interactionProvider;

  public NotificationActivityModule_Interaction$DomainNew_prodReleaseFactory(
      Provider<NotificationActivityInteractionImpl> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  @Override
  public NotificationActivityInteraction get() {
    // Asks the provider again on each call; in the notification component this factory sits inside
    // DoubleCheck, so this runs once per component.
    return interaction$DomainNew_prodRelease(interactionProvider.get());
  }

  public static NotificationActivityModule_Interaction$DomainNew_prodReleaseFactory create(
      Provider<NotificationActivityInteractionImpl> interactionProvider) {
    return new NotificationActivityModule_Interaction$DomainNew_prodReleaseFactory(interactionProvider);
  }

  public static NotificationActivityInteraction interaction$DomainNew_prodRelease(
      NotificationActivityInteractionImpl interaction) {
    // The static form lets the same null check apply when an implementation is already in hand,
    // without a provider.
    return Preconditions.checkNotNull(
        NotificationActivityModule.interaction$DomainNew_prodRelease(interaction), "Cannot return null from a non-@Nullable @Provides method");
  }
}
