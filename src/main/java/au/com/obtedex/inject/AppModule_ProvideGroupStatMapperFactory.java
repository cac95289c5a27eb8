/*
 * Produces a GroupStatMapper from two dependencies, a DomainUtilsWrapper and the Application. get
 * resolves both providers and hands them, with the stored AppModule, to the static
 * provideGroupStatMapper helper, which delegates to the module and enforces a non-null result;
 * create only wires the three constructor arguments.
 */
package au.com.obtedex.inject;

import android.app.Application;

import com.valdavio.domain.tracking.groupstat.DomainUtilsWrapper;
import com.valdavio.domain.tracking.groupstat.GroupStatMapper;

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
public final class AppModule_ProvideGroupStatMapperFactory implements Factory<GroupStatMapper> {
  private final AppModule module;

  private final Provider<DomainUtilsWrapper> wrapperProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGroupStatMapperFactory(AppModule module,
      Provider<DomainUtilsWrapper> wrapperProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupStatMapper get() {
    // Arguments are evaluated left to right, so the wrapper provider is resolved before the
    // application provider on every call, and if the first throws, the second is never asked.
    return provideGroupStatMapper(module, wrapperProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideGroupStatMapperFactory create(AppModule module,
      Provider<DomainUtilsWrapper> wrapperProvider, Provider<Application> applicationProvider) {
    return new AppModule_ProvideGroupStatMapperFactory(module, wrapperProvider, applicationProvider);
  }

  public static GroupStatMapper provideGroupStatMapper(AppModule instance,
      DomainUtilsWrapper wrapper, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupStatMapper(wrapper, application));
  }
}
