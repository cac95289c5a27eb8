/*
 * Resolves a SharedPreferences and the Application and hands both to
 * FeaturesModule.getShowDirectionsCard to give Dagger a BooleanPreference. Every get() call runs
 * the providers and the module again, since this class stores nothing but those three references.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetShowDirectionsCardFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  /**
   * The SharedPreferences given to the module comes from here. Which instance that is depends on
   * this provider's binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetShowDirectionsCardFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return getShowDirectionsCard(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetShowDirectionsCardFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    // Only wraps the arguments; neither provider is invoked until get().
    return new FeaturesModule_GetShowDirectionsCardFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getShowDirectionsCard(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // Throws a NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.getShowDirectionsCard(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
