/*
 * Supplies a CollapseConfig by pulling an AbTestManager and a StringSetPreference from their
 * providers and handing both to AppModule.provideCollapseConfig, which builds a new config from
 * them. Every get() asks both providers again, so each new config is built from freshly provided
 * values. The static create method builds the factory, and the static provide method calls the
 * module directly with values the caller already holds.
 */
package au.com.obtedex.inject;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.search.util.CollapseConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCollapseConfigFactory implements Factory<CollapseConfig> {
  private final AppModule module;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<StringSetPreference> stringSetPreferenceProvider;

  public AppModule_ProvideCollapseConfigFactory(AppModule module, Provider<AbTestManager> abTestManagerProvider, Provider<StringSetPreference> stringSetPreferenceProvider) {
    this.module = module;
    this.abTestManagerProvider = abTestManagerProvider;
    this.stringSetPreferenceProvider = stringSetPreferenceProvider;
  }

  @Override
  public CollapseConfig get() {
    // The AbTestManager provider is asked before the preference provider, following Java's
    // left-to-right argument order.
    return provideCollapseConfig(module, abTestManagerProvider.get(), stringSetPreferenceProvider.get());
  }

  public static AppModule_ProvideCollapseConfigFactory create(AppModule module, Provider<AbTestManager> abTestManagerProvider, Provider<StringSetPreference> stringSetPreferenceProvider) {
    return new AppModule_ProvideCollapseConfigFactory(module, abTestManagerProvider, stringSetPreferenceProvider);
  }

  public static CollapseConfig provideCollapseConfig(AppModule instance, AbTestManager abTestManager, StringSetPreference stringSetPreference) {
    // A null config from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollapseConfig(abTestManager, stringSetPreference));
  }
}
