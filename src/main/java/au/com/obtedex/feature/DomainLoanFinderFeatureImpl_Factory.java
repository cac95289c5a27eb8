/*
 * Supplies DomainLoanFinderFeatureImpl objects for injection: get() and newInstance() build a new
 * instance on each call, while create() hands out one shared factory.
 */
package au.com.obtedex.feature;

import dagger.internal.Factory;

public final class DomainLoanFinderFeatureImpl_Factory implements Factory<DomainLoanFinderFeatureImpl> {
  @Override
  public DomainLoanFinderFeatureImpl get() {
    return newInstance();
  }

  public static DomainLoanFinderFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainLoanFinderFeatureImpl newInstance() {
    return new DomainLoanFinderFeatureImpl();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DomainLoanFinderFeatureImpl_Factory INSTANCE = new DomainLoanFinderFeatureImpl_Factory();
  }
}
