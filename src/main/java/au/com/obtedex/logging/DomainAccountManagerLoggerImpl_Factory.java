/*
 * Gives Dagger DomainAccountManagerLoggerImpl instances. create() returns one shared factory,
 * while get() and newInstance() each build a new logger, since the constructor takes nothing.
 */
package au.com.obtedex.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainAccountManagerLoggerImpl_Factory implements Factory<DomainAccountManagerLoggerImpl> {
  @Override
  public DomainAccountManagerLoggerImpl get() {
    return newInstance();
  }

  public static DomainAccountManagerLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainAccountManagerLoggerImpl newInstance() {
    return new DomainAccountManagerLoggerImpl();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialisation runs that once, even across threads.
   */
  private static final class InstanceHolder {
    static final DomainAccountManagerLoggerImpl_Factory INSTANCE = new DomainAccountManagerLoggerImpl_Factory();
  }
}
