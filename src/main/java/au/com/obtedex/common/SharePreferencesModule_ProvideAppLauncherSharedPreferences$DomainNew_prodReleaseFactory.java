/*
 * Opens the app-launch preferences file on each request. get fetches the application from its
 * provider and calls SharePreferencesModule, checking that the result is non-null. The factory has
 * no scope, so each get calls through to the module again.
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
 * Opens the appLaunchCounter preferences file.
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
public final class SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory implements Factory<SharedPreferences> {
  // Resolved at each get rather than at create, so creating the factory opens no preferences.
  private final Provider<DomainApplication> appProvider;

  private SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppLauncherSharedPreferences$DomainNew_prodRelease(appProvider.get());
  }

  public static SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory create(Provider<DomainApplication> appProvider) {
    return new SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory(appProvider);
  }

  // Static entry for a component that already holds the application. The Named qualifier on the
  // binding, not this method, tells this file apart from other SharedPreferences bindings.
  public static SharedPreferences provideAppLauncherSharedPreferences$DomainNew_prodRelease(DomainApplication app) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideAppLauncherSharedPreferences$DomainNew_prodRelease(app));
  }
}
