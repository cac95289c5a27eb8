/*
 * Builds the @Named SharedPreferences bound to
 * provideGlobalSharedPreferences$DomainNew_prodRelease. The DomainApplication is taken from
 * appProvider at each get() and handed to the static method of the same name, which defers to
 * SharePreferencesModule and insists on a non-null result. Other factories that take a
 * SharedPreferences provider can be wired to this one.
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
 * Opens the domainApplication preferences file, shared by the app-wide settings.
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
public final class SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory implements Factory<SharedPreferences> {
  // The application is fetched lazily per get(). No check is made that this provider is non-null,
  // so a null provider fails only when get() first runs.
  private final Provider<DomainApplication> appProvider;

  private SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGlobalSharedPreferences$DomainNew_prodRelease(appProvider.get());
  }

  public static SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory create(Provider<DomainApplication> appProvider) {
    return new SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory(appProvider);
  }

  // Static path that bypasses the provider. It returns only a non-null SharedPreferences and
  // throws NullPointerException if the module yields null.
  public static SharedPreferences provideGlobalSharedPreferences$DomainNew_prodRelease(DomainApplication app) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideGlobalSharedPreferences$DomainNew_prodRelease(app));
  }
}
