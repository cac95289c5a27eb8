/*
 * Opens the account preferences file on each request. get takes the application from its provider
 * and calls DeprecatedLegacyModule, which opens the ACCOUNT file in multi-process mode, and the
 * result is checked non-null.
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
 * The account preferences file.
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
public final class DeprecatedLegacyModule_SharedPreferencesAccountFactory implements Factory<SharedPreferences> {
  // The application is fetched at each get, not when the factory is created.
  private final Provider<DomainApplication> appProvider;

  private DeprecatedLegacyModule_SharedPreferencesAccountFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferencesAccount(appProvider.get());
  }

  public static DeprecatedLegacyModule_SharedPreferencesAccountFactory create(Provider<DomainApplication> appProvider) {
    return new DeprecatedLegacyModule_SharedPreferencesAccountFactory(appProvider);
  }

  // Static entry for a component that already holds the application and needs no provider.
  public static SharedPreferences sharedPreferencesAccount(DomainApplication app) {
    return Preconditions.checkNotNullFromProvides(DeprecatedLegacyModule.sharedPreferencesAccount(app));
  }
}
