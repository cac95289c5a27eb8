/*
 * Provides a DebugSettingsHelper by taking an Application, four SharedPreferences and a
 * ResetUserPreferencesUseCase from their providers and passing them to
 * DebugSettingsModuleV2.provideDebugSettingsHelper. The factory caches nothing: each get() asks
 * every provider again and calls the module method again. Whether the helper or its inputs are
 * reused therefore depends on how the providers were wrapped. Instances come only from create(),
 * because the constructor is private.
 */
package au.com.obtedex.feature.debugsettings;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.debugui.screen.action.DebugSettingsHelper;
import au.com.obtedex.userclient.businesslogic.usecases.ResetUserPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records javax.inject.Named as a qualifier on this binding. With four parameters of
 * the same SharedPreferences type, a qualifier is what lets Dagger pick the right one for each.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory implements Factory<DebugSettingsHelper> {
  private final DebugSettingsModuleV2 module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> accountPreferenceProvider;

  private final Provider<SharedPreferences> userExperimentsPreferencesProvider;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<ResetUserPreferencesUseCase> resetUserPreferencesUseCaseProvider;

  private DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory(DebugSettingsModuleV2 module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> accountPreferenceProvider,
      Provider<SharedPreferences> userExperimentsPreferencesProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<ResetUserPreferencesUseCase> resetUserPreferencesUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
    this.userExperimentsPreferencesProvider = userExperimentsPreferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.resetUserPreferencesUseCaseProvider = resetUserPreferencesUseCaseProvider;
  }

  // Calls get() on each provider in argument order, so any provider that builds its value lazily
  // does so here, once for each call of this method.
  @Override
  public DebugSettingsHelper get() {
    return provideDebugSettingsHelper(module, applicationProvider.get(), accountPreferenceProvider.get(), userExperimentsPreferencesProvider.get(), globalPreferencesProvider.get(), userPreferencesProvider.get(), resetUserPreferencesUseCaseProvider.get());
  }

  // The four SharedPreferences providers share one type, so passing them in the wrong order still
  // compiles and silently hands the helper the wrong preferences. Their order must match the
  // parameters of provideDebugSettingsHelper.
  public static DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory create(
      DebugSettingsModuleV2 module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> accountPreferenceProvider,
      Provider<SharedPreferences> userExperimentsPreferencesProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<ResetUserPreferencesUseCase> resetUserPreferencesUseCaseProvider) {
    return new DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory(module, applicationProvider, accountPreferenceProvider, userExperimentsPreferencesProvider, globalPreferencesProvider, userPreferencesProvider, resetUserPreferencesUseCaseProvider);
  }

  // Static, so callers that already hold the values can skip the providers.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // null is never injected.
  public static DebugSettingsHelper provideDebugSettingsHelper(DebugSettingsModuleV2 instance,
      Application application, SharedPreferences accountPreference,
      SharedPreferences userExperimentsPreferences, SharedPreferences globalPreferences,
      SharedPreferences userPreferences, ResetUserPreferencesUseCase resetUserPreferencesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSettingsHelper(application, accountPreference, userExperimentsPreferences, globalPreferences, userPreferences, resetUserPreferencesUseCase));
  }
}
