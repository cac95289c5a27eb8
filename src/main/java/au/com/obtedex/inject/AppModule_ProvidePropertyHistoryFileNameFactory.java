/*
 * Dagger factory for a String from the module's providePropertyHistoryFileName, with no
 * dependencies beyond the module itself. get() delegates to the static method, which calls the
 * module and throws NullPointerException on a null result.
 */
package au.com.obtedex.inject;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePropertyHistoryFileNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePropertyHistoryFileNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each get() asks the module again.
    return providePropertyHistoryFileName(module);
  }

  public static AppModule_ProvidePropertyHistoryFileNameFactory create(AppModule module) {
    return new AppModule_ProvidePropertyHistoryFileNameFactory(module);
  }

  public static String providePropertyHistoryFileName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHistoryFileName());
  }
}
