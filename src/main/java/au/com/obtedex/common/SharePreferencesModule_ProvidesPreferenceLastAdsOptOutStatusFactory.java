/*
 * Turns SharePreferencesModule.providesPreferenceLastAdsOptOutStatus into a Factory for a @Named
 * BooleanPreference. create() stores the SharedPreferences provider, and get() resolves it and
 * forwards through the static method. That method calls the module and rejects a null result. No
 * instance is retained, so every get() asks the module anew.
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
 * The ads opt-out status last sent, kept in the user file.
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
public final class SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory implements Factory<BooleanPreference> {
  // Decides which preferences file backs the boolean. It is read lazily, at each get().
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return providesPreferenceLastAdsOptOutStatus(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory(sharedPreferencesProvider);
  }

  // The null check means a missing BooleanPreference shows up as a NullPointerException here, not
  // later at the point of use.
  public static BooleanPreference providesPreferenceLastAdsOptOutStatus(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providesPreferenceLastAdsOptOutStatus(sharedPreferences));
  }
}
