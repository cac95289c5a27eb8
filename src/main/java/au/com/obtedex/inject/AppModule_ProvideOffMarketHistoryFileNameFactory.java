/*
 * Dagger factory for a String taken from the module's provideOffMarketHistoryFileName. It needs no
 * other bindings: get() calls the static method, which calls the module and throws if the result
 * is null.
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
public final class AppModule_ProvideOffMarketHistoryFileNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideOffMarketHistoryFileNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOffMarketHistoryFileName(module);
  }

  public static AppModule_ProvideOffMarketHistoryFileNameFactory create(AppModule module) {
    return new AppModule_ProvideOffMarketHistoryFileNameFactory(module);
  }

  public static String provideOffMarketHistoryFileName(AppModule instance) {
    // An empty string passes this check; only null is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideOffMarketHistoryFileName());
  }
}
