/*
 * Provides the BooleanPreference from FeaturesModule.provideChatFeedbackFormShown, which needs
 * only SharedPreferences. get reads that one provider and delegates to the static method of the
 * same name.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideChatFeedbackFormShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideChatFeedbackFormShownFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is cached, so each call reads the provider and calls the module again.
    return provideChatFeedbackFormShown(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideChatFeedbackFormShownFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideChatFeedbackFormShownFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideChatFeedbackFormShown(FeaturesModule module, SharedPreferences preferences) {
    // Turns a null module result into a NullPointerException with this message, so the returned
    // value is never null.
    return Preconditions.checkNotNull(
        module.provideChatFeedbackFormShown(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
