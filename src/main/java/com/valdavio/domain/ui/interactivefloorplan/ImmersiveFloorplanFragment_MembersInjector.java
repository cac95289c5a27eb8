/*
 * Fills an ImmersiveFloorplanFragment's three lateinit properties (service, Gson and tracking
 * manager), each from its own provider. create stores the providers, and injectMembers sets the
 * properties in declared order. Reading any of them before injection runs throws, so the fragment
 * injects in onCreate before building its view model.
 */
package com.valdavio.domain.ui.interactivefloorplan;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.ImmersiveService;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ImmersiveFloorplanFragment_MembersInjector implements MembersInjector<ImmersiveFloorplanFragment> {
  /**
   * There is one provider per injected property, and create and the constructor take them in the
   * same order as the fields.
   */
  private final Provider<ImmersiveService> mImmersiveServiceProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private ImmersiveFloorplanFragment_MembersInjector(Provider<ImmersiveService> mImmersiveServiceProvider,
      Provider<Gson> mGsonProvider, Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mImmersiveServiceProvider = mImmersiveServiceProvider;
    this.mGsonProvider = mGsonProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(ImmersiveFloorplanFragment instance) {
    // Each call takes a fresh get from its provider, so whoever builds these providers decides the
    // scoping.
    injectMImmersiveService(instance, mImmersiveServiceProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<ImmersiveFloorplanFragment> create(Provider<ImmersiveService> mImmersiveServiceProvider,
      Provider<Gson> mGsonProvider, Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ImmersiveFloorplanFragment_MembersInjector(mImmersiveServiceProvider, mGsonProvider, mTrackingManagerProvider);
  }

  /**
   * A Kotlin lateinit property exposes its backing field with the setter's visibility, so this
   * public property can be assigned directly from Java.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment.mImmersiveService")
  public static void injectMImmersiveService(ImmersiveFloorplanFragment instance, ImmersiveService mImmersiveService) {
    instance.mImmersiveService = mImmersiveService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment.mGson")
  public static void injectMGson(ImmersiveFloorplanFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment.mTrackingManager")
  public static void injectMTrackingManager(ImmersiveFloorplanFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
