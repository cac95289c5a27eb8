/*
 * Assembles the objects for the notification settings details screen. A builder collects the view,
 * weak references to the activity and fragment manager, and the models and tracking components;
 * build checks that each one was set and then creates the component. Every getPresenter call
 * constructs a new presenter, which wraps a new mediator, which in turn wraps a new interaction
 * object. The notification preference model and tracking context are fetched from the models
 * component at each of these steps.
 */
package au.com.obtedex.feature.notification.settings.details;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerNotificationSettingsDetailsFragment_NotificationSettingsDetailsComponent {
  /**
   * Private, so the only way to get a component is through builder.
   */
  private DaggerNotificationSettingsDetailsFragment_NotificationSettingsDetailsComponent() {
  }

  /**
   * Returns a fresh builder; all five setters must be called before build, or build throws.
   */
  public static NotificationSettingsDetailsFragment.NotificationSettingsDetailsComponent.Builder builder(
      ) {
    return new Builder();
  }

  private static final class NotificationSettingsDetailsComponentImpl implements NotificationSettingsDetailsFragment.NotificationSettingsDetailsComponent {
    private final NotificationSettingsDetailsComponentImpl notificationSettingsDetailsComponentImpl = this;

    private final WeakReference<FragmentActivity> weakActivity;

    private final WeakReference<FragmentManager> weakFragmentManager;

    private final ModelsComponentV2 modelsComponentV2;

    private final View view;

    /**
     * Keeps the view, both weak references and the models component, which the provision methods
     * below read each time they run.
     */
    private NotificationSettingsDetailsComponentImpl(TrackingComponentV2 trackingComponentV2,
        ModelsComponentV2 modelsComponentV2, View viewParam,
        WeakReference<FragmentActivity> weakActivityParam,
        WeakReference<FragmentManager> weakFragmentManagerParam) {
      this.weakActivity = weakActivityParam;
      this.weakFragmentManager = weakFragmentManagerParam;
      this.modelsComponentV2 = modelsComponentV2;
      this.view = viewParam;


    }

    private NotificationSettingsDetailsInteractionImpl notificationSettingsDetailsInteractionImpl(
        ) {
      // checkNotNullFromComponent throws if the models component returns null for either
      // dependency, so a misconfigured parent component fails here rather than later inside the
      // interaction.
      return new NotificationSettingsDetailsInteractionImpl(weakActivity, weakFragmentManager, Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationPreferenceModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()));
    }

    private NotificationSettingsDetailsMediatorImpl notificationSettingsDetailsMediatorImpl() {
      // Each mediator gets its own new interaction object, paired with the screen's view.
      return new NotificationSettingsDetailsMediatorImpl(notificationSettingsDetailsInteractionImpl(), view);
    }

    @Override
    public NotificationSettingsDetailsPresenter getPresenter() {
      return new NotificationSettingsDetailsPresenter(notificationSettingsDetailsMediatorImpl(), Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationPreferenceModel()));
    }
  }

  private static final class Builder implements NotificationSettingsDetailsFragment.NotificationSettingsDetailsComponent.Builder {
    private View view;

    private WeakReference<FragmentActivity> weakActivity;

    private WeakReference<FragmentManager> weakFragmentManager;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder view(View view) {
      // Each setter rejects null at once through checkNotNull, so a null argument fails at the
      // setter rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<FragmentActivity> activity) {
      this.weakActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder weakFragmentManager(WeakReference<FragmentManager> weakFragmentManager) {
      this.weakFragmentManager = Preconditions.checkNotNull(weakFragmentManager);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public NotificationSettingsDetailsFragment.NotificationSettingsDetailsComponent build() {
      // Throws an exception naming the missing type if any setter was skipped. Both WeakReference
      // checks report the same class name, so the message alone does not show which reference is
      // absent.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakFragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new NotificationSettingsDetailsComponentImpl(trackingComponentV2, modelsComponentV2, view, weakActivity, weakFragmentManager);
    }
  }
}
