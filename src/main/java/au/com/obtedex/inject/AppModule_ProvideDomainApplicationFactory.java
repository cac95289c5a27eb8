/*
 * Supplies the DomainApplication from AppModule.provideDomainApplication. It is the same object
 * the Context and Application factories hand out, typed as the app's own class.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.DomainApplication;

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
public final class AppModule_ProvideDomainApplicationFactory implements Factory<DomainApplication> {
  private final AppModule module;

  public AppModule_ProvideDomainApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DomainApplication get() {
    return provideDomainApplication(module);
  }

  public static AppModule_ProvideDomainApplicationFactory create(AppModule module) {
    return new AppModule_ProvideDomainApplicationFactory(module);
  }

  public static DomainApplication provideDomainApplication(AppModule instance) {
    // checkNotNullFromProvides stops a null module result with a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainApplication());
  }
}
