package com.valdavio.domain.lite.io;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for UserAgentInterceptor that delegates to the most-injectable
 * constructor.
 */
public final class UserAgentInterceptor$$InjectAdapter extends Binding<UserAgentInterceptor>
    implements Provider<UserAgentInterceptor> {
  private Binding<Application> application;

  public UserAgentInterceptor$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.valdavio.domain.lite.io.UserAgentInterceptor", "members/com.valdavio.domain.lite.io.UserAgentInterceptor", true,
        UserAgentInterceptor.class);
  }

  /**
   * Used internally link bindings/providers together at injector-creation time.  This will
   * be called prior to {@link #get()}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The only dependency is the Application, looked up by its class name.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", UserAgentInterceptor.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for staticInjections and/or bindings.  This
   * will be called prior to {@link #get()}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
                              Set<Binding<?>> injectMembersBindings) {
    // A constructor dependency, so it goes in getBindings. The members set is left untouched.
    getBindings.add(application);
  }

  /**
   * Returns a fully-injected instance of UserAgentInterceptor.  A new
   * instance is created, its dependencies are injected, and it is returned.
   */
  @Override
  public UserAgentInterceptor get() {
    // Reads the linked Application and passes it to the constructor.
    UserAgentInterceptor result = new UserAgentInterceptor(application.get());
    return result;
  }
}
