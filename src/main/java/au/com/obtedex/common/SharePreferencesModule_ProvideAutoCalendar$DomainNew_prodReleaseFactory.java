/*
 * Builds the automatic-calendar BooleanPreference on each request. get resolves the preferences
 * file and then the application from their providers, and passes both to SharePreferencesModule,
 * checking that the result is non-null. No scope is set, so every get makes a new preference
 * object.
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
 * The automatic-calendar setting, read from the user file under a key taken from the app's strings.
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
public final class SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory implements Factory<BooleanPreference> {
  // Which SharedPreferences arrives here is fixed by the Named qualifier on the binding, and this
  // factory only passes it on.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Passed second, after the preferences, matching the module method's parameter order.
  private final Provider<DomainApplication> contextProvider;

  private SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DomainApplication> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideAutoCalendar$DomainNew_prodRelease(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DomainApplication> contextProvider) {
    return new SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory(sharedPreferencesProvider, contextProvider);
  }

  // Static entry for a component that already holds both values.
  public static BooleanPreference provideAutoCalendar$DomainNew_prodRelease(SharedPreferences sharedPreferences, DomainApplication context) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.provideAutoCalendar$DomainNew_prodRelease(sharedPreferences, context));
  }
}
