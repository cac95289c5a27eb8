/*
 * Passes a SharedPreferences and the Application, taken from their providers, to
 * FeaturesModule.getShowPostEnquiryCard to supply a BooleanPreference. Because nothing is cached
 * here, each get() call evaluates both providers and the module method once more.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetShowPostEnquiryCardFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  /**
   * Source of the SharedPreferences argument. The instance it yields is decided by its binding,
   * not by this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetShowPostEnquiryCardFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return getShowPostEnquiryCard(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetShowPostEnquiryCardFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    // Creates a factory without resolving either provider.
    return new FeaturesModule_GetShowPostEnquiryCardFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getShowPostEnquiryCard(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // A null module result fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getShowPostEnquiryCard(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
