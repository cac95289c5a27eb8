package com.valdavio.domain.lite.io;

import android.app.Application;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for DomainRequestInterceptor that delegates to the most-injectable
 * constructor.
 */
public final class DomainRequestInterceptor$$InjectAdapter extends Binding<DomainRequestInterceptor>
    implements Provider<DomainRequestInterceptor> {
  private Binding<IntegerPreference> yearClass;
  private Binding<Application> application;
  private Binding<BandwidthProvider> connectionManager;

  public DomainRequestInterceptor$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.valdavio.domain.lite.io.DomainRequestInterceptor", "members/com.valdavio.domain.lite.io.DomainRequestInterceptor", true,
        com.valdavio.domain.lite.io.DomainRequestInterceptor.class);
  }

  /**
   * Used internally link bindings/providers together at injector-creation time.  This will
   * be called prior to {@link #get()}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key combines the DevicePreferenceYearClass qualifier with IntegerPreference, and it must
    // match the provider's key exactly.
    yearClass =
        (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference",
            DomainRequestInterceptor.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", DomainRequestInterceptor.class, getClass().getClassLoader());
    connectionManager = (Binding<BandwidthProvider>) linker.requestBinding("com.valdavio.domain.lite.io.BandwidthProvider", DomainRequestInterceptor.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for staticInjections and/or bindings.  This
   * will be called prior to {@link #get()}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
                              Set<Binding<?>> injectMembersBindings) {
    // All three are constructor dependencies. There are no injected fields, so the members set is
    // left untouched.
    getBindings.add(yearClass);
    getBindings.add(application);
    getBindings.add(connectionManager);
  }

  /**
   * Returns a fully-injected instance of DomainRequestInterceptor.  A new
   * instance is created, its dependencies are injected, and it is returned.
   */
  @Override
  public DomainRequestInterceptor get() {
    // Arguments follow the constructor's parameter order: year class, application, bandwidth
    // provider.
    DomainRequestInterceptor result = new DomainRequestInterceptor(yearClass.get(), application.get(), connectionManager.get());
    return result;
  }
}
