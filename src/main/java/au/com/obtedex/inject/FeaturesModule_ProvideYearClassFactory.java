/*
 * Supplies Dagger with a plain Integer that FeaturesModule.provideYearClass derives from an
 * IntegerPreference, so consumers get a number rather than the preference object. Each get()
 * fetches the preference through its provider and calls the module anew. An Integer already handed
 * out is immutable and does not change when the preference is later written.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.data.api.IntegerPreference;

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
public final class FeaturesModule_ProvideYearClassFactory implements Factory<Integer> {
  private final FeaturesModule module;

  private final Provider<IntegerPreference> yearClassProvider;

  public FeaturesModule_ProvideYearClassFactory(FeaturesModule module, Provider<IntegerPreference> yearClassProvider) {
    this.module = module;
    this.yearClassProvider = yearClassProvider;
  }

  @Override
  public Integer get() {
    return provideYearClass(module, yearClassProvider.get());
  }

  public static FeaturesModule_ProvideYearClassFactory create(FeaturesModule module, Provider<IntegerPreference> yearClassProvider) {
    return new FeaturesModule_ProvideYearClassFactory(module, yearClassProvider);
  }

  public static Integer provideYearClass(FeaturesModule instance, IntegerPreference yearClass) {
    // The boxed result is null-checked, so a null fails here rather than later when a consumer
    // unboxes it.
    return Preconditions.checkNotNullFromProvides(instance.provideYearClass(yearClass));
  }
}
