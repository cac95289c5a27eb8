/*
 * Supplies a second BooleanPreference in the same way as the block-card factory. get reads
 * SharedPreferences from its provider and forwards it to
 * SharePreferencesModule.providesPreferenceTheBlockAnimationViewed, rejecting a null result.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePreferencesModule_ProvidesPreferenceTheBlockAnimationViewedFactory implements Factory<BooleanPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharePreferencesModule_ProvidesPreferenceTheBlockAnimationViewedFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return providesPreferenceTheBlockAnimationViewed(sharedPreferencesProvider.get());
  }

  /**
   * create only wraps the constructor so callers can build the factory from a provider; it adds no
   * checks and returns a new factory each time.
   */
  public static SharePreferencesModule_ProvidesPreferenceTheBlockAnimationViewedFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceTheBlockAnimationViewedFactory(sharedPreferencesProvider);
  }

  public static BooleanPreference providesPreferenceTheBlockAnimationViewed(
      SharedPreferences sharedPreferences) {
    // This static method can be called without a factory instance; a null from the module stops
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SharePreferencesModule.providesPreferenceTheBlockAnimationViewed(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
