/*
 * Wires up the notification screen shown by UpdatesFragment: a builder collects the view, weak
 * references to the activity and fragment manager, the application, a view state and two parent
 * components, and `build()` turns them into a component. The component then makes a presenter and
 * an interaction on demand, pulling models from `ModelsComponentV2` on each call. No object is
 * cached, so every getter call builds a new object graph.
 */
package au.com.obtedex.feature.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.notification.NotificationPresenter;
import au.com.obtedex.feature.notification.NotificationViewInteraction;
import au.com.obtedex.feature.notification.NotificationViewInteractionImpl;
import au.com.obtedex.feature.notification.NotificationViewMediatorImpl;
import au.com.obtedex.feature.notification.NotificationViewState;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUpdatesFragment_UpdatesFragmentComponent {
  private DaggerUpdatesFragment_UpdatesFragmentComponent() {
  }

  // Each call returns a new, empty builder, so builders never share collected inputs.
  public static UpdatesFragment.UpdatesFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null straight away and returns the same builder for chaining. A second
  // call for the same input overwrites the first value.
  private static final class Builder implements UpdatesFragment.UpdatesFragmentComponent.Builder {
    private View view;

    private WeakReference<FragmentActivity> weakActivity;

    private WeakReference<FragmentManager> fragmentManager;

    private DomainApplication application;

    private NotificationViewState viewState;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder view(View view) {
      // `checkNotNull` throws a `NullPointerException` here, so a null is caught where it is
      // passed in rather than later at `build()`.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<FragmentActivity> weakActivity) {
      this.weakActivity = Preconditions.checkNotNull(weakActivity);
      return this;
    }

    @Override
    public Builder fragmentManager(WeakReference<FragmentManager> fragmentManager) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManager);
      return this;
    }

    @Override
    public Builder application(DomainApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder viewState(NotificationViewState viewState) {
      this.viewState = Preconditions.checkNotNull(viewState);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public UpdatesFragment.UpdatesFragmentComponent build() {
      // Each of the seven inputs must have been set. The first missing one makes
      // `checkBuilderRequirement` throw an `IllegalStateException` naming the given class, and the
      // two weak-reference inputs both report `WeakReference`.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(fragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(viewState, NotificationViewState.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      // The arguments are positional and follow the impl constructor, which takes the two
      // components first, so any reorder must change both sides.
      return new UpdatesFragmentComponentImpl(modelsComponentV2, trackingComponentV2, view, weakActivity, fragmentManager, application, viewState);
    }
  }

  // Keeps the builder's inputs and makes fresh objects on every getter call, so two calls never
  // return the same presenter or interaction.
  private static final class UpdatesFragmentComponentImpl implements UpdatesFragment.UpdatesFragmentComponent {
    private final UpdatesFragmentComponentImpl updatesFragmentComponentImpl = this;

    private final View view;

    private final WeakReference<FragmentActivity> weakActivity;

    private final WeakReference<FragmentManager> fragmentManager;

    private final ModelsComponentV2 modelsComponentV2;

    private final NotificationViewState viewState;

    private UpdatesFragmentComponentImpl(ModelsComponentV2 modelsComponentV2,
        TrackingComponentV2 trackingComponentV2, View view,
        WeakReference<FragmentActivity> weakActivity, WeakReference<FragmentManager> fragmentManager,
        DomainApplication application, NotificationViewState viewState) {

      this.modelsComponentV2 = modelsComponentV2;
      this.viewState = viewState;
      this.view = view;
      this.weakActivity = weakActivity;
      this.fragmentManager = fragmentManager;
    }

    @Override
    public NotificationPresenter getPresenter() {
      // `checkNotNullFromComponent` throws a `NullPointerException` if `modelsComponentV2` returns
      // null for a model. Each call also builds a new mediator, which in turn builds its own
      // interaction.
      return new NotificationPresenter(Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), viewState, notificationViewMediatorImpl(), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()));
    }

    @Override
    public NotificationViewInteraction getInteraction() {
      // The interaction returned here is a different object from the one inside the presenter's
      // mediator, because each call to `notificationViewInteractionImpl()` constructs anew.
      return notificationViewInteractionImpl();
    }

    private NotificationViewInteractionImpl notificationViewInteractionImpl() {
      // The notifications model and tracking context are fetched from the models component again
      // here. Whether they are the same objects the presenter holds depends on what that component
      // returns.
      return new NotificationViewInteractionImpl(weakActivity, fragmentManager, Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.extraDestinationModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.newListingsFeature()));
    }

    private ImageLoadHelper imageLoadHelper() {
      // A new `ImageLoadHelperImpl` is made on every call, and whatever
      // `UtilsModule_ImageLoaderFactory.imageLoader` returns for it is used as the helper.
      return UtilsModule_ImageLoaderFactory.imageLoader(new ImageLoadHelperImpl());
    }

    private NotificationViewMediatorImpl notificationViewMediatorImpl() {
      // Combines the stored view with a freshly built interaction, a new image helper and the
      // search feature from the models component.
      return new NotificationViewMediatorImpl(view, notificationViewInteractionImpl(), imageLoadHelper(), Preconditions.checkNotNullFromComponent(modelsComponentV2.reinventSearchFeature()));
    }
  }
}
