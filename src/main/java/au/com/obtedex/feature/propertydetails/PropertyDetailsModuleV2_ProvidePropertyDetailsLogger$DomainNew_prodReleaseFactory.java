/*
 * Supplies the PropertyDetailsLogger binding from a PropertyDetailsLoggerImpl, which lives in this
 * same package and so needs no import. get() reads the provider and routes the instance through
 * PropertyDetailsModuleV2.providePropertyDetailsLogger$DomainNew_prodRelease.
 * checkNotNullFromProvides turns a null module result into a NullPointerException at the point of
 * provision.
 */
package au.com.obtedex.feature.propertydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsLogger> {
  private final Provider<PropertyDetailsLoggerImpl> loggerProvider;

  public PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory(Provider<PropertyDetailsLoggerImpl> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PropertyDetailsLogger get() {
    return providePropertyDetailsLogger$DomainNew_prodRelease(loggerProvider.get());
  }

  public static PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsLoggerImpl> loggerProvider) {
    return new PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory(loggerProvider);
  }

  // Usable without a provider, by callers that already hold the logger implementation.
  public static PropertyDetailsLogger providePropertyDetailsLogger$DomainNew_prodRelease(PropertyDetailsLoggerImpl logger) {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.providePropertyDetailsLogger$DomainNew_prodRelease(logger));
  }
}
