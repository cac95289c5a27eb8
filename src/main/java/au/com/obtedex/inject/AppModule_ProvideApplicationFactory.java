/*
 * Supplies the Application by calling AppModule.provideApplication. That method needs no other
 * bindings, so the factory keeps only the module reference.
 */
package au.com.obtedex.inject;

import android.app.Application;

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
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // The module returns the same application object it was given in its constructor. A null one
    // fails here with a NullPointerException rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
