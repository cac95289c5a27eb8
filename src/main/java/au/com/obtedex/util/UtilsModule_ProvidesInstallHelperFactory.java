/*
 * Builds the InstallHelper binding from the DomainApplication. get() fetches the application from
 * its provider and passes it to UtilsModule.providesInstallHelper through the static
 * providesInstallHelper. Because the constructor is private, create() is the only way to wire the
 * provider in.
 */
package au.com.obtedex.util;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilsModule_ProvidesInstallHelperFactory implements Factory<InstallHelper> {
  private final Provider<DomainApplication> applicationProvider;

  private UtilsModule_ProvidesInstallHelperFactory(
      Provider<DomainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstallHelper get() {
    // The application is resolved on each call, so every InstallHelper request goes back to the
    // provider.
    return providesInstallHelper(applicationProvider.get());
  }

  public static UtilsModule_ProvidesInstallHelperFactory create(
      Provider<DomainApplication> applicationProvider) {
    return new UtilsModule_ProvidesInstallHelperFactory(applicationProvider);
  }

  public static InstallHelper providesInstallHelper(DomainApplication application) {
    // A null result from the module method fails here with a NullPointerException and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(UtilsModule.providesInstallHelper(application));
  }
}
