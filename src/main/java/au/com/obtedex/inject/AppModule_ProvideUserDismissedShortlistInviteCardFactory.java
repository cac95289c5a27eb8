/*
 * Supplies a BooleanPreference from AppModule.provideUserDismissedShortlistInviteCard, passing the
 * SharedPreferences resolved from its provider on each get(). The factory keeps no state beyond
 * the module and provider references, and a null from the module raises NullPointerException.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDismissedShortlistInviteCardFactory implements Factory<BooleanPreference> {
  private final AppModule module;

  /**
   * Resolved lazily: the SharedPreferences is not requested until get() runs, and it is requested
   * again on every call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideUserDismissedShortlistInviteCardFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideUserDismissedShortlistInviteCard(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideUserDismissedShortlistInviteCardFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideUserDismissedShortlistInviteCardFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static path to the same module call and null check when a SharedPreferences is already at
   * hand.
   */
  public static BooleanPreference provideUserDismissedShortlistInviteCard(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideUserDismissedShortlistInviteCard(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
