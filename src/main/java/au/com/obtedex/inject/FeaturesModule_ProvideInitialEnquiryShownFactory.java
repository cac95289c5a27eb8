/*
 * Produces the BooleanPreference from FeaturesModule.provideInitialEnquiryShown using only
 * SharedPreferences. get resolves the provider and passes the result through the static method of
 * the same name.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideInitialEnquiryShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideInitialEnquiryShownFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Both the provider read and the module call repeat on every call.
    return provideInitialEnquiryShown(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideInitialEnquiryShownFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideInitialEnquiryShownFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideInitialEnquiryShown(FeaturesModule module, SharedPreferences preferences) {
    // If the module gives back null, this throws NullPointerException with the message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        module.provideInitialEnquiryShown(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
