/*
 * Supplies a BooleanPreference qualified by UseMockAbTestManager rather than @Named. Unlike the
 * single-input factories beside it, it needs two inputs: a SharedPreferences and the
 * DomainApplication. get() reads both providers, SharedPreferences first, because Java evaluates
 * arguments left to right. It then passes them to the static method, which calls
 * SharePreferencesModule and rejects a null result.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Whether the mock A/B test manager is switched on, kept in the global file.
 */
@ScopeMetadata
@QualifierMetadata("com.valdavio.domain.abtesting.UseMockAbTestManager")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory implements Factory<BooleanPreference> {
  // Source of the preferences file the flag is stored in. Which named file feeds it is decided by
  // the wiring that calls create(), not here.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Passed to the module method as the context argument. Both providers are invoked on every
  // get(), with nothing kept between calls.
  private final Provider<DomainApplication> contextProvider;

  private SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DomainApplication> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // If sharedPreferencesProvider.get() throws, contextProvider is never asked, because of the
    // left-to-right argument order.
    return provideMockAbTestingEnabled$DomainNew_prodRelease(sharedPreferencesProvider.get(), contextProvider.get());
  }

  // The parameter order here must match the constructor's, since both inputs share no common type
  // that would catch a swap.
  public static SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DomainApplication> contextProvider) {
    return new SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory(sharedPreferencesProvider, contextProvider);
  }

  // Static variant taking both values directly. It returns the module's BooleanPreference after
  // checkNotNullFromProvides, which throws NullPointerException if the module returns null.
  public static BooleanPreference provideMockAbTestingEnabled$DomainNew_prodRelease(SharedPreferences sharedPreferences, DomainApplication context) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideMockAbTestingEnabled$DomainNew_prodRelease(sharedPreferences, context));
  }
}
