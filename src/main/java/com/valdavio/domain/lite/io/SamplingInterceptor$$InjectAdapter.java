package com.valdavio.domain.lite.io;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for SamplingInterceptor that delegates to the most-injectable
 * constructor.
 */
public final class SamplingInterceptor$$InjectAdapter extends Binding<SamplingInterceptor>
    implements Provider<SamplingInterceptor> {
  private Binding<DeviceBandwidthSampler> deviceBandwidthSampler;
  private Binding<ConnectionClassManager> connectionClassManager;

  public SamplingInterceptor$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.valdavio.domain.lite.io.SamplingInterceptor", "members/com.valdavio.domain.lite.io.SamplingInterceptor", true,
        com.valdavio.domain.lite.io.SamplingInterceptor.class);
  }

  /**
   * Used internally link bindings/providers together at injector-creation time.  This will
   * be called prior to {@link #get()}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Both keys must exactly match the type names the module provides, or linking cannot resolve
    // them.
    deviceBandwidthSampler =
        (Binding<DeviceBandwidthSampler>) linker.requestBinding("com.facebook.network.connectionclass.DeviceBandwidthSampler",
            SamplingInterceptor.class, getClass().getClassLoader());
    connectionClassManager =
        (Binding<ConnectionClassManager>) linker.requestBinding("com.facebook.network.connectionclass.ConnectionClassManager",
            SamplingInterceptor.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for staticInjections and/or bindings.  This
   * will be called prior to {@link #get()}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
                              Set<Binding<?>> injectMembersBindings) {
    // Both are constructor dependencies. There are no injected fields, so the members set is left
    // untouched.
    getBindings.add(deviceBandwidthSampler);
    getBindings.add(connectionClassManager);
  }

  /**
   * Returns a fully-injected instance of SamplingInterceptor.  A new
   * instance is created, its dependencies are injected, and it is returned.
   */
  @Override
  public SamplingInterceptor get() {
    // Arguments follow the constructor's order: sampler first, then manager.
    SamplingInterceptor result = new SamplingInterceptor(deviceBandwidthSampler.get(), connectionClassManager.get());
    return result;
  }
}
