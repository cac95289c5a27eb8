/*
 * Builds a CollapseModel by handing a StringPreference from its provider to
 * DataModule.provideCollapseModel. The same StringPreference type also feeds the bandwidth and
 * tags model factories here.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.inspectionplanner.CollapseModel;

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
public final class DataModule_ProvideCollapseModelFactory implements Factory<CollapseModel> {
  private final DataModule module;

  private final Provider<StringPreference> stringPreferenceProvider;

  public DataModule_ProvideCollapseModelFactory(DataModule module, Provider<StringPreference> stringPreferenceProvider) {
    this.module = module;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public CollapseModel get() {
    // The preference is resolved on each call, so every get() runs the module method with whatever
    // the provider returns at that moment.
    return provideCollapseModel(module, stringPreferenceProvider.get());
  }

  public static DataModule_ProvideCollapseModelFactory create(DataModule module, Provider<StringPreference> stringPreferenceProvider) {
    return new DataModule_ProvideCollapseModelFactory(module, stringPreferenceProvider);
  }

  public static CollapseModel provideCollapseModel(DataModule instance, StringPreference stringPreference) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollapseModel(stringPreference));
  }
}
