/*
 * A Dagger Factory for DetermineCalculatorCardUseCaseImpl, which takes no dependencies. The
 * factory holds no state, and each get() builds a new instance through newInstance.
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
public final class DetermineCalculatorCardUseCaseImpl_Factory implements Factory<DetermineCalculatorCardUseCaseImpl> {
  public DetermineCalculatorCardUseCaseImpl_Factory() {
  }

  @Override
  public DetermineCalculatorCardUseCaseImpl get() {
    return newInstance();
  }

  // Returns a new, stateless factory; any number of them behave the same.
  public static DetermineCalculatorCardUseCaseImpl_Factory create() {
    return new DetermineCalculatorCardUseCaseImpl_Factory();
  }

  public static DetermineCalculatorCardUseCaseImpl newInstance() {
    return new DetermineCalculatorCardUseCaseImpl();
  }
}
