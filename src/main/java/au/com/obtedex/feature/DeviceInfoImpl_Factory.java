/*
 * Builds DeviceInfoImpl objects for dependency injection. The graph wires in a Context provider
 * through create or the constructor. Each get call pulls a Context and passes it to newInstance,
 * so this factory keeps no instance between calls.
 */
package au.com.obtedex.feature;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeviceInfoImpl_Factory implements Factory<DeviceInfoImpl> {
  private final Provider<Context> contextProvider;

  public DeviceInfoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoImpl_Factory(contextProvider);
  }

  public static DeviceInfoImpl newInstance(Context context) {
    return new DeviceInfoImpl(context);
  }
}
