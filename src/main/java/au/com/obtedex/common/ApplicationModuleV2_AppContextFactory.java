/*
 * Lets Dagger obtain the application context. get pulls the application from its provider on every
 * call and hands it to the static appContext, which asks the module for the context and rejects a
 * null result.
 */
package au.com.obtedex.common;

import android.content.Context;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The application's context.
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
public final class ApplicationModuleV2_AppContextFactory implements Factory<Context> {
  private final Provider<DomainApplication> appProvider;

  // The constructor is private, so instances come only from create.
  private ApplicationModuleV2_AppContextFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return appContext(appProvider.get());
  }

  public static ApplicationModuleV2_AppContextFactory create(Provider<DomainApplication> appProvider) {
    return new ApplicationModuleV2_AppContextFactory(appProvider);
  }

  public static Context appContext(DomainApplication app) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.appContext(app));
  }
}
