package com.valdavio.domain.transformation;

import android.app.Application;

import com.valdavio.domain.lite.io.GoogleSignatureSigningClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds GoogleMapRequestTransformer through its constructor; the true
 * argument to super marks it a singleton.
 */
public final class GoogleMapRequestTransformer$$InjectAdapter extends Binding<GoogleMapRequestTransformer> implements Provider<GoogleMapRequestTransformer> {
  private Binding<GoogleSignatureSigningClient> signatureSigningClient;
  private Binding<Application> application;

  public GoogleMapRequestTransformer$$InjectAdapter() {
    super("com.valdavio.domain.transformation.GoogleMapRequestTransformer", "members/com.valdavio.domain.transformation.GoogleMapRequestTransformer", true, GoogleMapRequestTransformer.class);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   *
   * @param linker the linker that can obtain the required information
   */
  @Override
  public void attach(Linker linker) {
    // Keys are the fully qualified type names of the two constructor parameters.
    signatureSigningClient = (Binding<GoogleSignatureSigningClient>)linker.requestBinding("com.valdavio.domain.lite.io.GoogleSignatureSigningClient", GoogleMapRequestTransformer.class, getClass().getClassLoader());
    application = (Binding<Application>)linker.requestBinding("android.app.Application", GoogleMapRequestTransformer.class, getClass().getClassLoader());
  }

  /**
   * Adds the dependencies necessary to {@code getBindings} and {@code
   * injectMembersBindings} to satisfy the injection requirements of {@code
   * type}.
   *
   * @param getBindings a set to populate with required Provider<T> bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor dependencies, so they go in getBindings; nothing is member-injected, so
    // the other set stays empty.
    getBindings.add(signatureSigningClient);
    getBindings.add(application);
  }

  /**
   * Returns an instance of {@code type}, with its dependencies injected.
   */
  @Override
  public GoogleMapRequestTransformer get() {
    // Arguments must follow the constructor's order: signing client first, then application.
    GoogleMapRequestTransformer result = new GoogleMapRequestTransformer(signatureSigningClient.get(), application.get());
    return result;
  }
}
