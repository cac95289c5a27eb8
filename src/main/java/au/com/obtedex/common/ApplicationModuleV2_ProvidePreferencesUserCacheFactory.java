/*
 * Lets Dagger obtain the named user cache preferences file. get reads the Application from its
 * provider each time and passes it to providePreferencesUserCache, which asks the module to open
 * the file and checks that the result is not null.
 */
package au.com.obtedex.common;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The user cache preferences file.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModuleV2_ProvidePreferencesUserCacheFactory implements Factory<SharedPreferences> {
  // Takes the platform Application binding, which the module itself provides from the
  // DomainApplication.
  private final Provider<Application> applicationProvider;

  private ApplicationModuleV2_ProvidePreferencesUserCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferencesUserCache(applicationProvider.get());
  }

  public static ApplicationModuleV2_ProvidePreferencesUserCacheFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModuleV2_ProvidePreferencesUserCacheFactory(applicationProvider);
  }

  public static SharedPreferences providePreferencesUserCache(Application application) {
    // The file name and open mode come from the module, not from this class.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.providePreferencesUserCache(application));
  }
}
