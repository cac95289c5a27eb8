/*
 * Builds and holds the objects behind the notification screen. The nested builder collects a weak
 * activity reference, a models component and a tracking component, and the constructor wires all
 * providers once in initialize. The interaction implementation is assembled from the weak activity
 * plus the notification model and tracking context, both read from the models component.
 * Interaction and view state are each wrapped in DoubleCheck, so nothing is constructed until the
 * first getter call, and every later call on the same component returns that same object.
 */
package au.com.obtedex.feature.notification;

import androidx.fragment.app.FragmentActivity;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DaggerNotificationActivity_NotificationActivityComponent
    implements NotificationActivity.NotificationActivityComponent {
  private Provider<WeakReference<FragmentActivity>> weakActivityProvider;

  private Provider<NotificationModel> notificationsModelProvider;

  private Provider<DomainTrackingContext> trackingContextProvider;

  /**
   * Unscoped on its own, so each get builds a new implementation; it is only read through the
   * DoubleCheck-wrapped provider below, so one is built per component.
   */
  private Provider<NotificationActivityInteractionImpl> notificationActivityInteractionImplProvider;

  private Provider<NotificationActivityInteraction> interaction$DomainNew_prodReleaseProvider;

  private Provider<NotificationViewState> viewState$DomainNew_prodReleaseProvider;

  private DaggerNotificationActivity_NotificationActivityComponent(ModelsComponentV2 modelsComponentV2,
      TrackingComponentV2 trackingComponentV2, WeakReference<FragmentActivity> weakActivity) {
    initialize(modelsComponentV2, trackingComponentV2, weakActivity);
  }

  public static NotificationActivity.NotificationActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ModelsComponentV2 modelsComponentV2,
      final TrackingComponentV2 trackingComponentV2, final WeakReference<FragmentActivity> weakActivity) {
    this.weakActivityProvider =
        InstanceFactory.create(weakActivity);
    this.notificationsModelProvider =
        new au_com_obtedex_common_model_ModelsComponentV2_notificationsModel(modelsComponentV2);
    this.trackingContextProvider =
        new au_com_obtedex_common_model_ModelsComponentV2_trackingContext(modelsComponentV2);
    // The providers above must be assigned first because the factory captures the provider objects
    // themselves; a field still null at this point would be stored as null and fail at the first
    // get.
    this.notificationActivityInteractionImplProvider =
        NotificationActivityInteractionImpl_Factory.create(
            weakActivityProvider, notificationsModelProvider, trackingContextProvider);
    // DoubleCheck caches the first result behind thread-safe double-checked locking, so
    // getInteraction returns one instance per component; without it every call would build a fresh
    // NotificationActivityInteractionImpl.
    this.interaction$DomainNew_prodReleaseProvider =
        DoubleCheck.provider(
            NotificationActivityModule_Interaction$DomainNew_prodReleaseFactory.create(
                notificationActivityInteractionImplProvider));
    // View state takes no inputs, so its factory is created without providers, and it is memoised
    // the same way as the interaction.
    this.viewState$DomainNew_prodReleaseProvider =
        DoubleCheck.provider(
            NotificationActivityModule_ViewState$DomainNew_prodReleaseFactory.create(
                NotificationViewStateImpl_Factory.create()));
  }

  @Override
  public NotificationActivityInteraction getInteraction() {
    // The first call triggers construction of the whole chain, including reading the notification
    // model and tracking context from the models component.
    return interaction$DomainNew_prodReleaseProvider.get();
  }

  @Override
  public NotificationViewState getViewState() {
    return viewState$DomainNew_prodReleaseProvider.get();
  }

  private static final class Builder
      implements NotificationActivity.NotificationActivityComponent.Builder {
    private WeakReference<FragmentActivity> weakActivity;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder weakActivity(WeakReference<FragmentActivity> weakActivity) {
      // Null is rejected here with a NullPointerException, so build can only fail for an input
      // that was never set.
      this.weakActivity = Preconditions.checkNotNull(weakActivity);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public NotificationActivity.NotificationActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when an input was
      // never set, so all three setters must be called before build.
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new DaggerNotificationActivity_NotificationActivityComponent(modelsComponentV2, trackingComponentV2,
          weakActivity);
    }
  }

  /**
   * Adapts one method of the models component to a Provider; it calls the component on each get
   * rather than caching, and turns a null result into a NullPointerException carrying the given
   * message.
   */
  private static class au_com_obtedex_common_model_ModelsComponentV2_notificationsModel
      implements Provider<NotificationModel> {
    private final ModelsComponentV2 modelsComponentV2;

    au_com_obtedex_common_model_ModelsComponentV2_notificationsModel(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public NotificationModel get() {
      return Preconditions.checkNotNull(modelsComponentV2.notificationsModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the tracking context, which is taken from the models component, not from the
   * tracking component.
   */
  private static class au_com_obtedex_common_model_ModelsComponentV2_trackingContext
      implements Provider<DomainTrackingContext> {
    private final ModelsComponentV2 modelsComponentV2;

    au_com_obtedex_common_model_ModelsComponentV2_trackingContext(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public DomainTrackingContext get() {
      return Preconditions.checkNotNull(modelsComponentV2.trackingContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
