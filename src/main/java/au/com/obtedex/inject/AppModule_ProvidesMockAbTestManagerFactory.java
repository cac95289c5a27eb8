/*
 * Supplies a MockAbTestManager to Dagger. It fetches the Application from its provider and hands
 * it to the AppModule method of the same name. Nothing is cached, so each get() call reaches the
 * module again.
 */
package au.com.obtedex.inject;

import android.app.Application;

import au.com.obtedex.firebaseabtesting.MockAbTestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMockAbTestManagerFactory implements Factory<MockAbTestManager> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesMockAbTestManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MockAbTestManager get() {
    // Resolves the Application on every call, so any reuse of that instance depends on how its
    // provider is scoped.
    return providesMockAbTestManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesMockAbTestManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesMockAbTestManagerFactory(module, applicationProvider);
  }

  public static MockAbTestManager providesMockAbTestManager(AppModule instance, Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesMockAbTestManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
