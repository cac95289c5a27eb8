/*
 * Lets Dagger obtain an AssetManager from a Context. get reads the context from its provider on
 * each call and passes it to provideAssetManager, which asks the module for that context's assets.
 */
package au.com.obtedex.common;

import android.content.Context;
import android.content.res.AssetManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The assets of the given context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModuleV2_ProvideAssetManagerFactory implements Factory<AssetManager> {
  // Depends on a Context provider, not on the application, so it uses whichever Context binding
  // the graph supplies.
  private final Provider<Context> contextProvider;

  private ApplicationModuleV2_ProvideAssetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(contextProvider.get());
  }

  public static ApplicationModuleV2_ProvideAssetManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModuleV2_ProvideAssetManagerFactory(contextProvider);
  }

  public static AssetManager provideAssetManager(Context context) {
    // A null assets value stops with an exception rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.provideAssetManager(context));
  }
}
