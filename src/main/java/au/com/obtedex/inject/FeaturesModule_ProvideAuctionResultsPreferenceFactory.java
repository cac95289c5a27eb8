/*
 * Supplies the BooleanPreference tagged PreferenceAuctionResults plus Named by passing
 * SharedPreferences and the Application into provideAuctionResultsPreference on the held
 * FeaturesModule object. The constructor only stores its three inputs. The two providers are not
 * touched until get() runs, which resolves them and forwards to the static helper. The scope
 * annotation names SingleInstanceIn, yet nothing here remembers an earlier result.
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
@QualifierMetadata({"au.com.obtedex.inject.annotations.features.PreferenceAuctionResults", "javax.inject.Named"})
@DaggerGenerated
public final class FeaturesModule_ProvideAuctionResultsPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideAuctionResultsPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideAuctionResultsPreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideAuctionResultsPreferenceFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideAuctionResultsPreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideAuctionResultsPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so consumers can rely on a non-null preference.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionResultsPreference(sharedPreferences, context));
  }
}
