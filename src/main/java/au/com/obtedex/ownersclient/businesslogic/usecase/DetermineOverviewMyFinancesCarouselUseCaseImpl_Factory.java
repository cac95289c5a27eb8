/*
 * A Dagger Factory for DetermineOverviewMyFinancesCarouselUseCaseImpl, which needs no
 * dependencies. Each get() returns a new instance from newInstance, and the factory itself keeps
 * no state.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory implements Factory<DetermineOverviewMyFinancesCarouselUseCaseImpl> {
  public DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory() {
  }

  @Override
  public DetermineOverviewMyFinancesCarouselUseCaseImpl get() {
    return newInstance();
  }

  public static DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory create() {
    return new DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory();
  }

  public static DetermineOverviewMyFinancesCarouselUseCaseImpl newInstance() {
    return new DetermineOverviewMyFinancesCarouselUseCaseImpl();
  }
}
