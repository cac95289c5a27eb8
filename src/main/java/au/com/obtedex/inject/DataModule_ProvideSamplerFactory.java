/*
 * Returns the DeviceBandwidthSampler from DataModule.provideSampler, with no inputs, rejecting a
 * null result.
 */
package au.com.obtedex.inject;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideSamplerFactory implements Factory<DeviceBandwidthSampler> {
  private final DataModule module;

  public DataModule_ProvideSamplerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DeviceBandwidthSampler get() {
    // No dependency is resolved first; each call goes straight to the module.
    return provideSampler(module);
  }

  public static DataModule_ProvideSamplerFactory create(DataModule module) {
    return new DataModule_ProvideSamplerFactory(module);
  }

  public static DeviceBandwidthSampler provideSampler(DataModule instance) {
    // A null sampler becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSampler());
  }
}
