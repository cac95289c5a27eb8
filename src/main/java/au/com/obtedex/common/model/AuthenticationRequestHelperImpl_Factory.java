/*
 * Gives Dagger a factory for AuthenticationRequestHelperImpl; the class takes no dependencies, so
 * get simply calls newInstance.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationRequestHelperImpl_Factory implements Factory<AuthenticationRequestHelperImpl> {
  @Override
  public AuthenticationRequestHelperImpl get() {
    return newInstance();
  }

  public static AuthenticationRequestHelperImpl_Factory create() {
    // Every create returns the same factory, held in InstanceHolder and built when that holder is
    // first used; get still returns a new helper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationRequestHelperImpl newInstance() {
    return new AuthenticationRequestHelperImpl();
  }

  private static final class InstanceHolder {
    static final AuthenticationRequestHelperImpl_Factory INSTANCE = new AuthenticationRequestHelperImpl_Factory();
  }
}
