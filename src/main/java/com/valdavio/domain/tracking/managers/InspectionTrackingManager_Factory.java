/*
 * Dagger factory for InspectionTrackingManager, supplying the inspection service, the Application
 * and shared preferences. Unlike the Facebook, Firebase, Fabric and Salesforce factories beside
 * it, its scope metadata is empty. The binding is therefore unscoped, and every get() constructs a
 * new manager through newInstance.
 */
package com.valdavio.domain.tracking.managers;

import android.app.Application;
import android.content.SharedPreferences;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * With an empty scope, anything that injects this manager gets its own instance, holding the
 * values the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionTrackingManager_Factory implements Factory<InspectionTrackingManager> {
  private final Provider<InspectionService> inspectionServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public InspectionTrackingManager_Factory(Provider<InspectionService> inspectionServiceProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    this.inspectionServiceProvider = inspectionServiceProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionTrackingManager get() {
    // Providers are read in the constructor's order: service, Application, preferences.
    return newInstance(inspectionServiceProvider.get(), applicationProvider.get(), preferencesProvider.get());
  }

  public static InspectionTrackingManager_Factory create(Provider<InspectionService> inspectionServiceProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    return new InspectionTrackingManager_Factory(inspectionServiceProvider, applicationProvider, preferencesProvider);
  }

  public static InspectionTrackingManager newInstance(InspectionService inspectionService, Application application, SharedPreferences preferences) {
    return new InspectionTrackingManager(inspectionService, application, preferences);
  }
}
