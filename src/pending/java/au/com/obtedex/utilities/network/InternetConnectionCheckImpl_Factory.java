/*
 * Creates InternetConnectionCheckImpl objects from two injected dependencies, the Android
 * Application and a DispatcherProvider. The factory keeps one provider for each. get() resolves
 * them at call time, application first, and passes both in that order to newInstance, which
 * matches the constructor's parameter order.
 */
package au.com.obtedex.utilities.network;

import android.app.Application;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class InternetConnectionCheckImpl_Factory implements Factory<InternetConnectionCheckImpl> {
  private final Provider<Application> applicationProvider;

  // Despite its name, this field holds a Provider of DispatcherProvider, not a DispatcherProvider.
  // get() unwraps one level before the value reaches the constructor.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private InternetConnectionCheckImpl_Factory(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InternetConnectionCheckImpl get() {
    // Both dependencies are fetched fresh on each call, so two InternetConnectionCheckImpl objects
    // share a dependency only if its provider returns the same object.
    return newInstance(applicationProvider.get(), dispatcherProvider.get());
  }

  public static InternetConnectionCheckImpl_Factory create(
      Provider<Application> applicationProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new InternetConnectionCheckImpl_Factory(applicationProvider, dispatcherProvider);
  }

  public static InternetConnectionCheckImpl newInstance(Application application,
      DispatcherProvider dispatcherProvider) {
    return new InternetConnectionCheckImpl(application, dispatcherProvider);
  }
}
