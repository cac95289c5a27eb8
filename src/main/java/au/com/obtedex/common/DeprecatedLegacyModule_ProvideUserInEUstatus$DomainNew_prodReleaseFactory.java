/*
 * Builds the stored do-not-track preference. get resolves the global preferences and then the
 * AbTestManager from their providers, and passes both to DeprecatedLegacyModule, whose result is
 * checked non-null. The static method serves a component that already holds both values.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The stored do-not-track answer. Singleton-scoped: the component caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory implements Factory<BooleanPreference> {
  // Which preferences file arrives here is decided by the Named qualifier on the binding, not by
  // this factory.
  private final Provider<SharedPreferences> globalPreferencesProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory(Provider<SharedPreferences> globalPreferencesProvider, Provider<AbTestManager> abTestManagerProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BooleanPreference get() {
    // Because the AbTestManager provider is resolved on every get, the graph must bind
    // AbTestManager wherever this preference is requested.
    return provideUserInEUstatus$DomainNew_prodRelease(globalPreferencesProvider.get(), abTestManagerProvider.get());
  }

  public static DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> globalPreferencesProvider, Provider<AbTestManager> abTestManagerProvider) {
    return new DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory(globalPreferencesProvider, abTestManagerProvider);
  }

  public static BooleanPreference provideUserInEUstatus$DomainNew_prodRelease(SharedPreferences globalPreferences, AbTestManager abTestManager) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // preference.
    return Preconditions.checkNotNullFromProvides(DeprecatedLegacyModule.provideUserInEUstatus$DomainNew_prodRelease(globalPreferences, abTestManager));
  }
}
