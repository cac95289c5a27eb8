/*
 * Registers each provider method of ApiModule with the object graph under a string key, and wraps
 * each method in a binding that resolves that method's inputs. The graph calls newModule, then
 * getBindings to collect all eight bindings. The linker then calls attach on each binding so it
 * can look up its dependencies by key, getDependencies to check the graph, and get to build a
 * value by passing the resolved inputs to the module method. A key is an optional qualifier
 * followed by the type name, and a requested key must equal a contributed key character for
 * character.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.valdavio.domain.rest.StatisticsService;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * Nothing is injected into members, no static injection runs and no other module is included, so
   * all three lists are empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // Passing false for complete lets bindings request keys, such as OkHttpClient or Gson, that
    // another module supplies. Passing true for library keeps bindings from being reported as
    // unused when nothing asks for them.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public ApiModule newModule() {
    return new ApiModule();
  }

  /**
   * Each key here must match the key its binding passes to its own super constructor and the keys
   * other bindings request. For example, the adapter URL and REST adapter bindings both request
   * the ApiUrl key contributed first.
   */
  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    map.contributeProvidesBinding("@com.valdavio.domain.data.api.ApiUrl()/java.lang.String", new ProvideApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", new ProvideAdapterApiUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.data.api.HockeyId()/java.lang.String", new ProvideHockeyIdProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.rest.AdapterApiService", new ProvideAdapterApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.rest.DomainService", new ProvideDomainServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.rest.StatisticsService", new ProvideStatisticsServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.rest.GoogleAuthService", new ProvideGoogleAuthServiceProvidesAdapter(module));
  }

  /**
   * Not a singleton, so each get reads the preference again; the singleton REST adapter, however,
   * keeps the URL it was first built with.
   */
  public static final class ProvideApiUrlProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final ApiModule module;
    /**
     * Null until attach runs, so calling get before linking fails.
     */
    private Binding<SharedPreferences> globalPreferences;

    public ProvideApiUrlProvidesAdapter(ApiModule module) {
      // The arguments are the key, whether the binding is a singleton, and the module class and
      // method this binding wraps.
      super("@com.valdavio.domain.data.api.ApiUrl()/java.lang.String", false, "com.valdavio.domain.data.api.ApiModule", "provideApiUrl");
      this.module = module;
      // Marks this binding as library so the graph does not report it as unused.
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // ApiModule.class names the requester of the key for the linker, and the class loader is the
      // one the linker uses for any class it must load.
      globalPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the preferences here lets graph validation see that this binding needs them.
      getBindings.add(globalPreferences);
    }

    @Override public String get() {
      return module.provideApiUrl(globalPreferences.get());
    }
  }

  /**
   * Republishes the ApiUrl value under the AdapterApiUrl key, so both keys carry the same address.
   */
  public static final class ProvideAdapterApiUrlProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final ApiModule module;
    private Binding<String> apiUrl;

    public ProvideAdapterApiUrlProvidesAdapter(ApiModule module) {
      super("@com.valdavio.domain.lite.io.AdapterApiUrl()/java.lang.String", false, "com.valdavio.domain.data.api.ApiModule", "provideAdapterApiUrl");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      apiUrl = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.api.ApiUrl()/java.lang.String", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiUrl);
    }

    @Override public String get() {
      return module.provideAdapterApiUrl(apiUrl.get());
    }
  }

  /**
   * This binding needs no other binding, so it overrides neither attach nor getDependencies.
   */
  public static final class ProvideHockeyIdProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final ApiModule module;

    public ProvideHockeyIdProvidesAdapter(ApiModule module) {
      super("@com.valdavio.domain.data.api.HockeyId()/java.lang.String", false, "com.valdavio.domain.data.api.ApiModule", "provideHockeyId");
      this.module = module;
      setLibrary(true);
    }

    @Override public String get() {
      return module.provideHockeyId();
    }
  }

  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
    private final ApiModule module;
    private Binding<String> apiUrl;
    private Binding<OkHttpClient> client;
    private Binding<Gson> gson;
    private Binding<RestAdapter.LogLevel> logLevel;

    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      // Passing true makes the linker keep one RestAdapter for the graph, so the domain and
      // statistics services share it.
      super("@javax.inject.Named(value=rest)/retrofit.RestAdapter", true, "com.valdavio.domain.data.api.ApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      apiUrl = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.api.ApiUrl()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
      logLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiUrl);
      getBindings.add(client);
      getBindings.add(gson);
      getBindings.add(logLevel);
    }

    @Override public RestAdapter get() {
      // The arguments follow the module method's parameter order: URL, client, Gson, log level.
      // Reordering either side breaks the call.
      return module.provideRestAdapter(apiUrl.get(), client.get(), gson.get(), logLevel.get());
    }
  }

  /**
   * Declares no graph dependencies because provideAdapterApiService takes its service from
   * DIComponents. It is not a singleton, so each get asks that component again.
   */
  public static final class ProvideAdapterApiServiceProvidesAdapter extends ProvidesBinding<AdapterApiService> implements Provider<AdapterApiService> {
    private final ApiModule module;

    public ProvideAdapterApiServiceProvidesAdapter(ApiModule module) {
      super("com.valdavio.domain.rest.AdapterApiService", false, "com.valdavio.domain.data.api.ApiModule", "provideAdapterApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override public AdapterApiService get() {
      return module.provideAdapterApiService();
    }
  }

  /**
   * This binding and the statistics binding both request the named REST adapter, so each service
   * is created from the one shared adapter and is then kept as a singleton.
   */
  public static final class ProvideDomainServiceProvidesAdapter extends ProvidesBinding<DomainService> implements Provider<DomainService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideDomainServiceProvidesAdapter(ApiModule module) {
      super("com.valdavio.domain.rest.DomainService", true, "com.valdavio.domain.data.api.ApiModule", "provideDomainService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override public DomainService get() {
      return module.provideDomainService(restAdapter.get());
    }
  }

  public static final class ProvideStatisticsServiceProvidesAdapter extends ProvidesBinding<StatisticsService> implements Provider<StatisticsService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideStatisticsServiceProvidesAdapter(ApiModule module) {
      super("com.valdavio.domain.rest.StatisticsService", true, "com.valdavio.domain.data.api.ApiModule", "provideStatisticsService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override public StatisticsService get() {
      return module.provideStatisticsService(restAdapter.get());
    }
  }

  /**
   * Uses the shared OkHttpClient and log level but not ApiUrl or the named REST adapter, because
   * provideGoogleAuthService builds its own adapter on a fixed endpoint.
   */
  public static final class ProvideGoogleAuthServiceProvidesAdapter extends ProvidesBinding<GoogleAuthService> implements Provider<GoogleAuthService> {
    private final ApiModule module;
    private Binding<OkHttpClient> client;
    private Binding<RestAdapter.LogLevel> logLevel;

    public ProvideGoogleAuthServiceProvidesAdapter(ApiModule module) {
      super("com.valdavio.domain.rest.GoogleAuthService", true, "com.valdavio.domain.data.api.ApiModule", "provideGoogleAuthService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      logLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("retrofit.RestAdapter$LogLevel", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(logLevel);
    }

    @Override public GoogleAuthService get() {
      return module.provideGoogleAuthService(client.get(), logLevel.get());
    }
  }
}
