package com.valdavio.domain.lite.io;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for BadTokenAuthenticator that delegates to the most-injectable
 * constructor and injects fields annotated with &#064;Inject.
 */
public final class BadTokenAuthenticator$$InjectAdapter extends Binding<BadTokenAuthenticator>
    implements MembersInjector<BadTokenAuthenticator>, Provider<BadTokenAuthenticator> {
  private Binding<java.lang.String> mAdapterApiUrl;
  private Binding<com.google.gson.Gson> mGson;

  public BadTokenAuthenticator$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get() builds a new instance.
    super("com.valdavio.domain.lite.io.BadTokenAuthenticator", "members/com.valdavio.domain.lite.io.BadTokenAuthenticator", false,
        BadTokenAuthenticator.class);
  }

  /**
   * Used internally link bindings/providers together at injector-creation time.  This will
   * be called prior to {@link #get()} or {@link #injectMembers(BadTokenAuthenticator)}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // This key must exactly match the @AdapterApiUrl qualifier plus the String type, or linking
    // cannot find the provider.
    mAdapterApiUrl =
        (Binding<java.lang.String>) linker.requestBinding("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", BadTokenAuthenticator.class,
            getClass().getClassLoader());
    mGson = (Binding<com.google.gson.Gson>) linker.requestBinding("com.google.gson.Gson", BadTokenAuthenticator.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for staticInjections and/or bindings.  This
   * will be called prior to {@link #get()} or {@link #injectMembers(BadTokenAuthenticator)}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
                              Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so they go in the members set and not in getBindings.
    injectMembersBindings.add(mAdapterApiUrl);
    injectMembersBindings.add(mGson);
  }

  /**
   * Returns a fully-injected instance of BadTokenAuthenticator.  A new
   * instance is created, its dependencies are injected, and it is returned.
   */
  @Override
  public BadTokenAuthenticator get() {
    // The constructor takes nothing, and the fields stay null until injectMembers fills them.
    BadTokenAuthenticator result = new BadTokenAuthenticator();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any &#064;Inject annotated fields in the given BadTokenAuthenticator.
   */
  @Override
  public void injectMembers(BadTokenAuthenticator object) {
    object.mAdapterApiUrl = mAdapterApiUrl.get();
    object.mGson = mGson.get();
  }
}
