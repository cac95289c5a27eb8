/*
 * Supplies a BooleanPreference through Dagger's Factory interface. Each get pulls a
 * SharedPreferences from the stored provider and passes it to
 * SharePreferencesModule.providesPreferenceShowTheBlockCard, and the result is checked for null
 * before it is returned.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePreferencesModule_ProvidesPreferenceShowTheBlockCardFactory implements Factory<BooleanPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharePreferencesModule_ProvidesPreferenceShowTheBlockCardFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The provider is asked again on every get and nothing is cached here, so any reuse of one
    // preference object depends on how the provider and module are set up.
    return providesPreferenceShowTheBlockCard(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPreferenceShowTheBlockCardFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceShowTheBlockCardFactory(sharedPreferencesProvider);
  }

  public static BooleanPreference providesPreferenceShowTheBlockCard(
      SharedPreferences sharedPreferences) {
    // A null from the module method throws a NullPointerException with this message instead of
    // returning null to the caller.
    return Preconditions.checkNotNull(SharePreferencesModule.providesPreferenceShowTheBlockCard(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
