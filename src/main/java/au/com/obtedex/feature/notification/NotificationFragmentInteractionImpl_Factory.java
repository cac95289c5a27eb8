/*
 * Creates NotificationFragmentInteractionImpl objects for Dagger from four providers: weak
 * references to the fragment activity and its fragment manager, the notification model and the
 * tracking context. get resolves every provider again on each call and hands the values to
 * newInstance, which calls the constructor in the same order. create is the static way generated
 * code builds the factory.
 */
package au.com.obtedex.feature.notification;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFragmentInteractionImpl_Factory implements Factory<NotificationFragmentInteractionImpl> {
  /**
   * The activity and fragment manager both arrive inside weak references, so the objects they
   * point to may already be cleared by the time the interaction reads them.
   */
  private final Provider<WeakReference<FragmentActivity>> weakReferenceProvider;

  private final Provider<WeakReference<FragmentManager>> weakFragmentManagerProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  public NotificationFragmentInteractionImpl_Factory(
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<WeakReference<FragmentManager>> weakFragmentManagerProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    this.weakReferenceProvider = weakReferenceProvider;
    this.weakFragmentManagerProvider = weakFragmentManagerProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  @Override
  public NotificationFragmentInteractionImpl get() {
    // No caching: two calls to get produce two separate interaction objects, each with freshly
    // fetched dependencies.
    return newInstance(weakReferenceProvider.get(), weakFragmentManagerProvider.get(), notificationModelProvider.get(), trackingContextProvider.get());
  }

  public static NotificationFragmentInteractionImpl_Factory create(
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<WeakReference<FragmentManager>> weakFragmentManagerProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    return new NotificationFragmentInteractionImpl_Factory(weakReferenceProvider, weakFragmentManagerProvider, notificationModelProvider, trackingContextProvider);
  }

  /**
   * Shared by get and by callers that already have the four values; the arguments are passed on
   * without any checks.
   */
  public static NotificationFragmentInteractionImpl newInstance(
      WeakReference<FragmentActivity> weakReference,
      WeakReference<FragmentManager> weakFragmentManager, NotificationModel notificationModel,
      DomainTrackingContext trackingContext) {
    return new NotificationFragmentInteractionImpl(weakReference, weakFragmentManager, notificationModel, trackingContext);
  }
}
