/*
 * Supplies NotificationViewState by taking a NotificationViewStateImpl from its provider and
 * passing it through the module's view state method. A null result from the module raises a
 * NullPointerException with the message shown instead of being returned.
 */
package au.com.obtedex.feature.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationActivityModule_ViewState$DomainNew_prodReleaseFactory
    implements Factory<NotificationViewState> {
  private final Provider<NotificationViewStateImpl> viewStateProvider;

  public NotificationActivityModule_ViewState$DomainNew_prodReleaseFactory(
      Provider<NotificationViewStateImpl> viewStateProvider) {
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public NotificationViewState get() {
    // Unscoped by itself: each call asks the provider again, so sharing one view state depends on
    // the caller wrapping this factory in a caching provider.
    return viewState$DomainNew_prodRelease(viewStateProvider.get());
  }

  public static NotificationActivityModule_ViewState$DomainNew_prodReleaseFactory create(
      Provider<NotificationViewStateImpl> viewStateProvider) {
    return new NotificationActivityModule_ViewState$DomainNew_prodReleaseFactory(viewStateProvider);
  }

  public static NotificationViewState viewState$DomainNew_prodRelease(
      NotificationViewStateImpl viewState) {
    return Preconditions.checkNotNull(
        NotificationActivityModule.viewState$DomainNew_prodRelease(viewState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
