/*
 * Hands Dagger a PermissionsManager. get() fetches the Application from its provider and passes it
 * to AppModule.providesPermissionsManager. No result is stored, so each call goes back to the
 * module.
 */
package au.com.obtedex.inject;

import android.app.Application;

import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsManagerFactory implements Factory<PermissionsManager> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPermissionsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionsManager get() {
    return providesPermissionsManager(module, applicationProvider.get());
  }

  /**
   * Static entry point that wraps the module and the provider without resolving either. The
   * Application is only fetched later, when get() runs.
   */
  public static AppModule_ProvidesPermissionsManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPermissionsManagerFactory(module, applicationProvider);
  }

  public static PermissionsManager providesPermissionsManager(AppModule instance, Application application) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPermissionsManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
