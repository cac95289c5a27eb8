/*
 * Wires the notification fragment's graph from a models component plus weak references to its
 * fragment manager and activity. initialize turns those inputs into providers and feeds them, with
 * the notifications model and tracking context, through
 * NotificationFragmentInteractionImpl_Factory. The interaction and the view state are each built
 * on first request and handed back on later requests. The nested builder must get all four inputs
 * before build().
 */
package au.com.obtedex.feature.notification;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.lang.ref.WeakReference;
import javax.inject.Provider;

/**
 * Written by hand in the generated style: the graph of NotificationFragment. Interaction and view
 * state are each created once per component instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationFragment_NotificationFragmentComponent
    implements NotificationFragment.NotificationFragmentComponent {
  // Both fields are set once in initialize, and each getter reads only its own field.
  private Provider<NotificationFragmentInteraction> interactionProvider;

  private Provider<NotificationViewState> viewStateProvider;

  // The constructor is private, so instances come only through the builder.
  private DaggerNotificationFragment_NotificationFragmentComponent(ModelsComponentV2 modelsComponentV2,
      WeakReference<FragmentManager> weakFragmentManager, WeakReference<FragmentActivity> weakActivity) {
    initialize(modelsComponentV2, weakFragmentManager, weakActivity);
  }

  public static NotificationFragment.NotificationFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final ModelsComponentV2 modelsComponentV2,
      final WeakReference<FragmentManager> weakFragmentManager,
      final WeakReference<FragmentActivity> weakActivity) {
    // InstanceFactory hands back the same weak reference on every get().
    final Provider<WeakReference<FragmentActivity>> weakActivityProvider = InstanceFactory.create(weakActivity);
    final Provider<WeakReference<FragmentManager>> weakFragmentManagerProvider = InstanceFactory.create(weakFragmentManager);
    // The lambda defers the call into the models component until a value is needed. A null result
    // throws instead of being passed on.
    final Provider<NotificationModel> notificationModelProvider = () -> Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel());
    final Provider<DomainTrackingContext> trackingContextProvider = () -> Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext());
    // The impl factory takes the activity, fragment manager, notifications model and tracking
    // context, in that order.
    final Provider<NotificationFragmentInteractionImpl> implProvider = NotificationFragmentInteractionImpl_Factory.create(
        weakActivityProvider, weakFragmentManagerProvider, notificationModelProvider, trackingContextProvider);
    // DoubleCheck runs this lambda once and reuses the interaction the module method returns from
    // the built impl.
    this.interactionProvider = DoubleCheck.provider(() -> NotificationFragmentModule.interaction(implProvider.get()));
    // The view state starts from a new empty impl and is held once by DoubleCheck in the same way.
    this.viewStateProvider = DoubleCheck.provider(() -> NotificationFragmentModule.viewState(NotificationViewStateImpl_Factory.newInstance()));
  }

  @Override
  public NotificationFragmentInteraction getInteraction() {
    return interactionProvider.get();
  }

  @Override
  public NotificationViewState getViewState() {
    return viewStateProvider.get();
  }

  private static final class Builder implements NotificationFragment.NotificationFragmentComponent.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private WeakReference<FragmentManager> weakFragmentManager;

    private WeakReference<FragmentActivity> weakActivity;

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      // Each setter throws at once on null, so null input fails here rather than at build().
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder weakFragmentManager(WeakReference<FragmentManager> weakReference) {
      this.weakFragmentManager = Preconditions.checkNotNull(weakReference);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<FragmentActivity> weakReference) {
      this.weakActivity = Preconditions.checkNotNull(weakReference);
      return this;
    }

    @Override
    public NotificationFragment.NotificationFragmentComponent build() {
      // Throws if a setter was never called, naming the missing type. Both weak-reference inputs
      // report the same WeakReference class.
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(weakFragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      return new DaggerNotificationFragment_NotificationFragmentComponent(modelsComponentV2, weakFragmentManager, weakActivity);
    }
  }
}
