/*
 * Supplies a @Named SharedPreferences through
 * SharePreferencesModule.provideUserSharedPreferences$DomainNew_prodRelease. Several preference
 * factories here take a SharedPreferences provider, and this factory can be the one passed to
 * their create() methods. Its own get() fetches the DomainApplication, calls the static provide
 * method and returns the null-checked result, repeating this each time.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Opens the user preferences file.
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
public final class SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory implements Factory<SharedPreferences> {
  // Resolved per get(), so each call passes the provider's current application to the module.
  private final Provider<DomainApplication> appProvider;

  private SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserSharedPreferences$DomainNew_prodRelease(appProvider.get());
  }

  public static SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory create(Provider<DomainApplication> appProvider) {
    return new SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory(appProvider);
  }

  // NullPointerException is thrown if the module returns null. Otherwise its SharedPreferences is
  // returned as is.
  public static SharedPreferences provideUserSharedPreferences$DomainNew_prodRelease(DomainApplication app) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideUserSharedPreferences$DomainNew_prodRelease(app));
  }
}
