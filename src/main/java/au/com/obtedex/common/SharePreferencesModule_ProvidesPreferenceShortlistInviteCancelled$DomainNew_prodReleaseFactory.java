/*
 * Supplies a @Named BooleanPreference from
 * SharePreferencesModule.providesPreferenceShortlistInviteCancelled$DomainNew_prodRelease. Data
 * moves from the SharedPreferences provider recorded by create(), through get(), to the static
 * provide method and on to the module. The module's result is null-checked before return. Every
 * get() repeats this path, because the factory stores only the provider.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A typed preference over the user file; the module method names its key and default.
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
public final class SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory implements Factory<BooleanPreference> {
  // Read lazily at each get(). This provider chooses which SharedPreferences the boolean is stored
  // in.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The provider runs before the module, and an exception from either ends the call without a
    // result.
    return providesPreferenceShortlistInviteCancelled$DomainNew_prodRelease(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory(sharedPreferencesProvider);
  }

  // Delegates to the module and uses checkNotNullFromProvides so that a null BooleanPreference
  // raises NullPointerException instead of being returned.
  public static BooleanPreference providesPreferenceShortlistInviteCancelled$DomainNew_prodRelease(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providesPreferenceShortlistInviteCancelled$DomainNew_prodRelease(sharedPreferences));
  }
}
