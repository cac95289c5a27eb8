/*
 * A Dagger Factory that makes a new DomainInstallIdModelImpl from a provided Context on every
 * get(). It keeps no instance. The id lives in preferences, so separate instances read the same
 * value once one has stored it.
 */
package au.com.obtedex.common.model;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainInstallIdModelImpl_Factory implements Factory<DomainInstallIdModelImpl> {
  private final Provider<Context> appContextProvider;

  public DomainInstallIdModelImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DomainInstallIdModelImpl get() {
    // A new model on each call; its id is still read lazily, on first use.
    return newInstance(appContextProvider.get());
  }

  public static DomainInstallIdModelImpl_Factory create(Provider<Context> appContextProvider) {
    return new DomainInstallIdModelImpl_Factory(appContextProvider);
  }

  public static DomainInstallIdModelImpl newInstance(Context appContext) {
    return new DomainInstallIdModelImpl(appContext);
  }
}
