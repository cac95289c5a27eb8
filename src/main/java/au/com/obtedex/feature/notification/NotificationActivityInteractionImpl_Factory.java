/*
 * Creates NotificationActivityInteractionImpl instances for dependency injection, either through a
 * provider-backed factory object or directly through a static method. Each get reads all three
 * providers afresh and passes the values in constructor order (weak activity, notification model,
 * tracking context), so it yields a new instance per call unless a caching provider wraps it.
 */
package au.com.obtedex.feature.notification;

import androidx.fragment.app.FragmentActivity;

import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class NotificationActivityInteractionImpl_Factory implements Factory<NotificationActivityInteractionImpl> {
  private final Provider<WeakReference<FragmentActivity>> weakReferenceProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  public NotificationActivityInteractionImpl_Factory(
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    this.weakReferenceProvider = weakReferenceProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  @Override
  public NotificationActivityInteractionImpl get() {
    // All three providers are read at call time, so their current values are used and no instance
    // is kept between calls.
    return newInstance(
        weakReferenceProvider.get(),
        notificationModelProvider.get(),
        trackingContextProvider.get());
  }

  /**
   * Only stores the providers; none is read until get is called, so creating the factory
   * constructs nothing.
   */
  public static NotificationActivityInteractionImpl_Factory create(
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    return new NotificationActivityInteractionImpl_Factory(
        weakReferenceProvider, notificationModelProvider, trackingContextProvider);
  }

  /**
   * Direct construction path that bypasses providers; the arguments are handed to the constructor
   * unchanged, with no null checks here.
   */
  public static NotificationActivityInteractionImpl newInstance(
      WeakReference<FragmentActivity> weakReference,
      NotificationModel notificationModel,
      DomainTrackingContext trackingContext) {
    return new NotificationActivityInteractionImpl(
        weakReference, notificationModel, trackingContext);
  }
}
