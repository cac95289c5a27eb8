/*
 * Builds a new owners presenter on every get(), pulling the view, owners model and tracking
 * manager from their providers at call time, in the constructor's parameter order. The static
 * create and newInstance methods let a graph either keep a factory or construct the presenter
 * directly from values it already has.
 */
package com.valdavio.domain.owners.presenter;

import android.view.View;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.owners.model.HomeOwnersModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeOwnersPresenter_Factory implements Factory<HomeOwnersPresenter> {
  private final Provider<View> viewProvider;

  private final Provider<HomeOwnersModel> ownersModelProvider;

  private final Provider<DomainTrackingManager> trackingManagerProvider;

  public HomeOwnersPresenter_Factory(Provider<View> viewProvider,
      Provider<HomeOwnersModel> ownersModelProvider,
      Provider<DomainTrackingManager> trackingManagerProvider) {
    this.viewProvider = viewProvider;
    this.ownersModelProvider = ownersModelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public HomeOwnersPresenter get() {
    // Each call returns a fresh presenter; any sharing has to come from the providers or from the
    // caller.
    return newInstance(viewProvider.get(), ownersModelProvider.get(), trackingManagerProvider.get());
  }

  public static HomeOwnersPresenter_Factory create(Provider<View> viewProvider,
      Provider<HomeOwnersModel> ownersModelProvider,
      Provider<DomainTrackingManager> trackingManagerProvider) {
    return new HomeOwnersPresenter_Factory(viewProvider, ownersModelProvider, trackingManagerProvider);
  }

  public static HomeOwnersPresenter newInstance(View view, HomeOwnersModel ownersModel,
      DomainTrackingManager trackingManager) {
    return new HomeOwnersPresenter(view, ownersModel, trackingManager);
  }
}
