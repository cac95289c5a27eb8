/*
 * Builds AppIconManagerImpl for Dagger from an application provider. get asks the provider again
 * on each call, so the factory keeps no instance of its own, and any single-instance rule comes
 * from the binding.
 */
package au.com.obtedex.presentation.ui.appicon;

import android.app.Application;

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
    "rawtypes"
})
public final class AppIconManagerImpl_Factory implements Factory<AppIconManagerImpl> {
  private final Provider<Application> applicationProvider;

  public AppIconManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppIconManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static AppIconManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new AppIconManagerImpl_Factory(applicationProvider);
  }

  // newInstance calls the constructor directly with an application already in hand, with no
  // provider involved.
  public static AppIconManagerImpl newInstance(Application application) {
    return new AppIconManagerImpl(application);
  }
}
