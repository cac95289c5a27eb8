/*
 * Dagger binding that constructs GoogleSignatureSigningClient. attach looks up bindings for
 * OkHttpClient and UrlSigner, getDependencies reports them to the graph, and get builds the client
 * from their current values. attach has to run before get.
 */
package com.valdavio.domain.io;

import com.valdavio.domain.managers.UrlSigner;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} for dependency injection of
 * {@link GoogleSignatureSigningClient}.
 * <p>
 * The required data are:
 * <li>{@link UrlSigner} signer used to sign the request urls
 * <li> {@link com.squareup.okhttp.OkHttpClient} to interact with Api
 */
public final class GoogleSignatureSigningClient$$InjectAdapter extends Binding<GoogleSignatureSigningClient> implements Provider<GoogleSignatureSigningClient> {
  private Binding<OkHttpClient> client;
  private Binding<UrlSigner> urlSigner;

  public GoogleSignatureSigningClient$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching the @Singleton on the class, so the
    // graph keeps one signing client.
    super("com.valdavio.domain.io.GoogleSignatureSigningClient", "members/com.valdavio.domain.io.GoogleSignatureSigningClient", true, GoogleSignatureSigningClient.class);
  }

  @Override
  public void attach(Linker linker) {
    // Both keys are plain fully qualified type names with no qualifier, so they match only
    // unqualified bindings of these types.
    client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", GoogleSignatureSigningClient.class, getClass().getClassLoader());
    urlSigner = (Binding<UrlSigner>) linker.requestBinding("com.valdavio.domain.managers.UrlSigner", GoogleSignatureSigningClient.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
    getBindings.add(urlSigner);
  }

  @Override
  public GoogleSignatureSigningClient get() {
    GoogleSignatureSigningClient result = new GoogleSignatureSigningClient(client.get(), urlSigner.get());
    return result;
  }

}
