/*
 * Builds a SamplingInterceptor by passing a DeviceBandwidthSampler and a ConnectionClassManager
 * from the network connection-class library to ApiModule.provideSamplingInterceptor. get()
 * resolves the sampler first and the manager second. It then delegates to the static helper, which
 * rejects a null result. The factory caches no sampler, manager or interceptor, so each get()
 * repeats the lookups and the module call.
 */
package au.com.obtedex.inject;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.io.SamplingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSamplingInterceptorFactory implements Factory<SamplingInterceptor> {
  private final ApiModule module;

  private final Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider;

  private final Provider<ConnectionClassManager> connectionClassManagerProvider;

  public ApiModule_ProvideSamplingInterceptorFactory(ApiModule module, Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider, Provider<ConnectionClassManager> connectionClassManagerProvider) {
    this.module = module;
    this.deviceBandwidthSamplerProvider = deviceBandwidthSamplerProvider;
    this.connectionClassManagerProvider = connectionClassManagerProvider;
  }

  @Override
  public SamplingInterceptor get() {
    // Arguments follow the module signature, sampler first and then manager. If the sampler
    // provider fails, the call stops before the manager is requested.
    return provideSamplingInterceptor(module, deviceBandwidthSamplerProvider.get(), connectionClassManagerProvider.get());
  }

  public static ApiModule_ProvideSamplingInterceptorFactory create(ApiModule module, Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider, Provider<ConnectionClassManager> connectionClassManagerProvider) {
    return new ApiModule_ProvideSamplingInterceptorFactory(module, deviceBandwidthSamplerProvider, connectionClassManagerProvider);
  }

  public static SamplingInterceptor provideSamplingInterceptor(ApiModule instance, DeviceBandwidthSampler deviceBandwidthSampler, ConnectionClassManager connectionClassManager) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSamplingInterceptor(deviceBandwidthSampler, connectionClassManager));
  }
}
