/*
 * Produces the presenter half of the tags contract by fetching a TagsContract.Model from its
 * provider and passing it to DataModule.provideTagsPresenter. Its model input is the type the tags
 * model factory produces.
 */
package au.com.obtedex.inject;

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
public final class DataModule_ProvideTagsPresenterFactory implements Factory<TagsContract.Presenter> {
  private final DataModule module;

  private final Provider<TagsContract.Model> modelProvider;

  public DataModule_ProvideTagsPresenterFactory(DataModule module, Provider<TagsContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TagsContract.Presenter get() {
    // The model is obtained before the presenter is built, so each get() can trigger a new model
    // as well as a new presenter.
    return provideTagsPresenter(module, modelProvider.get());
  }

  public static DataModule_ProvideTagsPresenterFactory create(DataModule module, Provider<TagsContract.Model> modelProvider) {
    return new DataModule_ProvideTagsPresenterFactory(module, modelProvider);
  }

  public static TagsContract.Presenter provideTagsPresenter(DataModule instance, TagsContract.Model model) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPresenter(model));
  }
}
