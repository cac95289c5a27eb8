/*
 * Adapts
 * SharePreferencesModule.providePreferenceSchoolMessageDismissedTimes$DomainNew_prodRelease, which
 * yields a @Named IntegerPreference, to the Factory interface. Data flows from the
 * SharedPreferences provider given to create(), through get(), into the static provide method,
 * then to the module. The module's result is checked for null before being returned. The factory
 * stores only the provider and caches nothing.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.IntegerPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A typed preference over the user file; the module method names its key and default.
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
public final class SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory implements Factory<IntegerPreference> {
  // Queried once per get(). The stored value behind the preference lives in whichever
  // SharedPreferences this returns.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // Ordering matters only in that the provider must succeed before the module can be called; an
    // exception from it propagates unchanged.
    return providePreferenceSchoolMessageDismissedTimes$DomainNew_prodRelease(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory(sharedPreferencesProvider);
  }

  // A null from the module becomes a NullPointerException here, so injection sites receiving this
  // binding never see null.
  public static IntegerPreference providePreferenceSchoolMessageDismissedTimes$DomainNew_prodRelease(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providePreferenceSchoolMessageDismissedTimes$DomainNew_prodRelease(sharedPreferences));
  }
}
