/*
 * Supplies a SelectedPropertyModel by passing a SelectedPropertyModelImpl through AppModelsModule,
 * so code that depends on the interface receives the implementation. get() draws a fresh
 * SelectedPropertyModelImpl from modelProvider and hands it, with the stored module, to the static
 * helper. That helper calls the module method and rejects a null result.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here is only recorded, and get() caches nothing of its own, so each call runs
 * the module method again.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory
    implements Factory<SelectedPropertyModel> {
  private final AppModelsModule module;

  private final Provider<SelectedPropertyModelImpl> modelProvider;

  public AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory(
      AppModelsModule module,
      Provider<SelectedPropertyModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectedPropertyModel get() {
    return selectedPropertyModel$DomainNew_prodRelease(module, modelProvider.get());
  }

  public static AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory create(
      AppModelsModule module,
      Provider<SelectedPropertyModelImpl> modelProvider) {
    return new AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory(module, modelProvider);
  }

  public static SelectedPropertyModel selectedPropertyModel$DomainNew_prodRelease(
      AppModelsModule instance,
      SelectedPropertyModelImpl model) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing model fails here rather than being injected as null.
    return Preconditions.checkNotNullFromProvides(instance.selectedPropertyModel$DomainNew_prodRelease(model));
  }
}
