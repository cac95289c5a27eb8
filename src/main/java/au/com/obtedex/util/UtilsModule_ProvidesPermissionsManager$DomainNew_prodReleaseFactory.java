/*
 * Builds the PermissionsManager for Dagger by passing the application from its provider to the
 * internal module method. That method's JVM name, and so this factory's name, carries the
 * $DomainNew_prodRelease suffix. Scope metadata records Singleton, so within such a component one
 * manager is built and shared, including with each CalendarManager.
 */
package au.com.obtedex.util;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.permissions.PermissionsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The runtime permissions manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory implements Factory<PermissionsManager> {
  private final Provider<DomainApplication> applicationProvider;

  private UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory(Provider<DomainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionsManager get() {
    // The factory itself keeps nothing, so each call builds another manager unless the component
    // holds the result in its scope.
    return providesPermissionsManager$DomainNew_prodRelease(applicationProvider.get());
  }

  public static UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory create(Provider<DomainApplication> applicationProvider) {
    return new UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory(applicationProvider);
  }

  public static PermissionsManager providesPermissionsManager$DomainNew_prodRelease(DomainApplication application) {
    // A null result throws here, before any calendar manager can receive it.
    return Preconditions.checkNotNullFromProvides(UtilsModule.providesPermissionsManager$DomainNew_prodRelease(application));
  }
}
