/*
 * Gives Dagger the factory for AppModelsModule's appDatabase binding. get reads the Context from
 * its provider and passes it, with the module instance, to the static
 * appDatabase$DomainNew_prodRelease, which calls the module's method. The method is reached under
 * that suffixed name because Kotlin names internal members that way when they are seen from Java.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import au.com.obtedex.persistence.DomainAppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory implements Factory<DomainAppDatabase> {
  private final AppModelsModule module;

  private final Provider<Context> contextProvider;

  public AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory(AppModelsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainAppDatabase get() {
    return appDatabase$DomainNew_prodRelease(module, contextProvider.get());
  }

  public static AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory create(
      AppModelsModule module, Provider<Context> contextProvider) {
    return new AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory(module, contextProvider);
  }

  public static DomainAppDatabase appDatabase$DomainNew_prodRelease(AppModelsModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing database fails at
    // injection instead of later.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase$DomainNew_prodRelease(context));
  }
}
