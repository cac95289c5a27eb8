/*
 * Builds a TagManager by handing the Application from its provider to
 * DataModule.provideTagManager, and throws if the module yields null.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.android.gms.tagmanager.TagManager;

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
public final class DataModule_ProvideTagManagerFactory implements Factory<TagManager> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideTagManagerFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TagManager get() {
    // The Application is fetched per call, so constructing the factory does not touch
    // applicationProvider.
    return provideTagManager(module, applicationProvider.get());
  }

  public static DataModule_ProvideTagManagerFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideTagManagerFactory(module, applicationProvider);
  }

  public static TagManager provideTagManager(DataModule instance, Application application) {
    // Only the null check is added to what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideTagManager(application));
  }
}
