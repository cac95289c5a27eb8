/*
 * Supplies PropertyDetailsLogger as an OffMarketPropertyDetailsLogger. get() asks the provider for
 * the off-market logger and passes it through the module's binding method unchanged. The factory
 * keeps only the provider, so each call returns what that provider gives.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger;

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
public final class OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsLogger> {
  private final Provider<OffMarketPropertyDetailsLogger> loggerProvider;

  public OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseFactory(Provider<OffMarketPropertyDetailsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PropertyDetailsLogger get() {
    // Shared code that receives PropertyDetailsLogger through this path logs through the
    // off-market logger's Timber call.
    return provideOffMarketPropertyDetailsLogger$DomainNew_prodRelease(loggerProvider.get());
  }

  public static OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseFactory create(Provider<OffMarketPropertyDetailsLogger> loggerProvider) {
    return new OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseFactory(loggerProvider);
  }

  public static PropertyDetailsLogger provideOffMarketPropertyDetailsLogger$DomainNew_prodRelease(OffMarketPropertyDetailsLogger logger) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.provideOffMarketPropertyDetailsLogger$DomainNew_prodRelease(logger));
  }
}
