/*
 * Assembles the owners tab's injector through a builder that takes the tab's view, its activity,
 * the models and tracking graphs and the application. build() requires all five to be set, but the
 * injector keeps only the view and the models graph, together with a fresh HomeOwnersModule. The
 * activity, tracking graph and application are checked and then dropped. Each getPresenter call
 * makes a new presenter from the view, the models graph's owner model and the module's tracking
 * manager.
 */
package com.valdavio.domain.owners.view;

import android.app.Activity;
import android.view.View;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.owners.inject.HomeOwnersModule;
import com.valdavio.domain.owners.inject.HomeOwnersModule_ProvideTrackingManagerFactory;
import com.valdavio.domain.owners.presenter.HomeOwnersPresenter;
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
public final class DaggerHomeOwnersFragment_Injector {
  private DaggerHomeOwnersFragment_Injector() {
  }

  public static HomeOwnersFragment.Injector.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HomeOwnersFragment.Injector.Builder {
    private View view;

    private WeakReference<Activity> activity;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private DomainApplication application;

    @Override
    public Builder view(View view) {
      // Each setter rejects null at once with a NullPointerException. build() then throws
      // IllegalStateException for any setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(WeakReference<Activity> activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder modelsComponentV2(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder application(DomainApplication appComponent) {
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeOwnersFragment.Injector build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(activity, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      // A new module is made per injector, and its tracking manager comes from the app's main
      // graph, not from the tracking graph passed in.
      return new InjectorImpl(new HomeOwnersModule(), modelsComponentV2, view);
    }
  }

  private static final class InjectorImpl implements HomeOwnersFragment.Injector {
    private final HomeOwnersModule homeOwnersModule;

    private final ModelsComponentV2 modelsComponentV2;

    private final View view;

    private InjectorImpl(HomeOwnersModule homeOwnersModuleParam,
        ModelsComponentV2 modelsComponentV2Param, View viewParam) {
      this.homeOwnersModule = homeOwnersModuleParam;
      this.modelsComponentV2 = modelsComponentV2Param;
      this.view = viewParam;
    }

    @Override
    public HomeOwnersPresenter getPresenter() {
      // Not cached: each call builds another presenter. A null owner model from the models graph
      // throws a NullPointerException.
      return new HomeOwnersPresenter(view, Preconditions.checkNotNullFromComponent(modelsComponentV2.ownerModel()), trackingManager());
    }

    @Override
    public DomainTrackingManager trackingManager() {
      // Goes through the module on every call, so it returns whatever the app's graph holds at
      // that moment.
      return HomeOwnersModule_ProvideTrackingManagerFactory.provideTrackingManager(homeOwnersModule);
    }
  }
}
