/*
 * Lets Dagger obtain the application under its platform Application type. get asks the provider
 * for the DomainApplication each time and passes it to application, which returns the same object
 * after a null check.
 */
package au.com.obtedex.common;

import android.app.Application;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The DomainApplication under its platform type.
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
public final class ApplicationModuleV2_ApplicationFactory implements Factory<Application> {
  private final Provider<DomainApplication> appProvider;

  private ApplicationModuleV2_ApplicationFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // Nothing is cached here: each get call reads the provider afresh, so any reuse depends on
    // that provider.
    return application(appProvider.get());
  }

  public static ApplicationModuleV2_ApplicationFactory create(Provider<DomainApplication> appProvider) {
    return new ApplicationModuleV2_ApplicationFactory(appProvider);
  }

  public static Application application(DomainApplication app) {
    // A null result raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.application(app));
  }
}
