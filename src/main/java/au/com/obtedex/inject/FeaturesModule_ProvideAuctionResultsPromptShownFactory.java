/*
 * Produces the BooleanPreference qualified by PreferenceAuctionResultsPromptShown and Named by
 * delegating to provideAuctionResultsPromptShown on a FeaturesModule instance with
 * SharedPreferences and the Application. The module is a plain field set through create or the
 * constructor. The SharedPreferences and Application arrive through providers that are read lazily
 * inside get(). The null check lives in the static helper, so get() and any direct caller of the
 * helper get the same guarantee.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata({"au.com.obtedex.inject.annotations.features.PreferenceAuctionResultsPromptShown", "javax.inject.Named"})
@DaggerGenerated
public final class FeaturesModule_ProvideAuctionResultsPromptShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideAuctionResultsPromptShownFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideAuctionResultsPromptShown(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideAuctionResultsPromptShownFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideAuctionResultsPromptShownFactory(module, sharedPreferencesProvider, contextProvider);
  }

  // Callable without a factory when the module and inputs are already at hand; a null result from
  // the module throws a NullPointerException.
  public static BooleanPreference provideAuctionResultsPromptShown(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionResultsPromptShown(sharedPreferences, context));
  }
}
