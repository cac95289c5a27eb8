/*
 * Adapts SharePreferencesModule.provideBandwidthOverride to Dagger's Factory interface. create()
 * stores a SharedPreferences provider, and each get() pulls a SharedPreferences from it and passes
 * it to the static provideBandwidthOverride, which calls the module and rejects a null result. The
 * factory keeps no result, so every get() builds a new StringPreference.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.StringPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The bandwidth override chosen in the debug settings.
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
public final class SharePreferencesModule_ProvideBandwidthOverrideFactory implements Factory<StringPreference> {
  // This provider is asked for its value only inside get(), never at construction, so the
  // SharedPreferences binding does not need to be ready when create() runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvideBandwidthOverrideFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return provideBandwidthOverride(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvideBandwidthOverrideFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvideBandwidthOverrideFactory(sharedPreferencesProvider);
  }

  // Static form for callers that already hold a SharedPreferences and need no provider.
  // checkNotNullFromProvides throws NullPointerException instead of returning null if the module
  // method returns null.
  public static StringPreference provideBandwidthOverride(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideBandwidthOverride(sharedPreferences));
  }
}
