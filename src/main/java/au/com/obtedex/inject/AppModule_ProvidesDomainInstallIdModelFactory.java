/*
 * Creates the DomainInstallIdModel from a Context: get resolves the Context provider, and the
 * static providesDomainInstallIdModel helper passes it to the module and checks that the result is
 * not null.
 */
package au.com.obtedex.inject;

import android.content.Context;

import au.com.obtedex.common.model.DomainInstallIdModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesDomainInstallIdModelFactory implements Factory<DomainInstallIdModel> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDomainInstallIdModelFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainInstallIdModel get() {
    // Nothing here stores the model, so each get call runs the module method again with a freshly
    // resolved Context.
    return providesDomainInstallIdModel(module, contextProvider.get());
  }

  public static AppModule_ProvidesDomainInstallIdModelFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDomainInstallIdModelFactory(module, contextProvider);
  }

  public static DomainInstallIdModel providesDomainInstallIdModel(AppModule instance,
      Context context) {
    // A null model from the module is turned into a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDomainInstallIdModel(context));
  }
}
