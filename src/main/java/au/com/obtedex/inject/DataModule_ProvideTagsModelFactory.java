/*
 * Produces the model half of the tags contract by passing a StringPreference from its provider to
 * DataModule.provideTagsModel. TagsContract.Model is the type the tags presenter factory takes as
 * input, so the two are chained.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsContract;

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
public final class DataModule_ProvideTagsModelFactory implements Factory<TagsContract.Model> {
  private final DataModule module;

  private final Provider<StringPreference> stringPreferenceProvider;

  public DataModule_ProvideTagsModelFactory(DataModule module, Provider<StringPreference> stringPreferenceProvider) {
    this.module = module;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public TagsContract.Model get() {
    // The preference is resolved afresh on every call, so each get() makes the module build a
    // model again.
    return provideTagsModel(module, stringPreferenceProvider.get());
  }

  public static DataModule_ProvideTagsModelFactory create(DataModule module, Provider<StringPreference> stringPreferenceProvider) {
    return new DataModule_ProvideTagsModelFactory(module, stringPreferenceProvider);
  }

  public static TagsContract.Model provideTagsModel(DataModule instance, StringPreference stringPreference) {
    // Throws a NullPointerException if the module returns null, so the presenter factory never
    // receives a null model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsModel(stringPreference));
  }
}
