/*
 * Registers each provider method of MessengerModule with the Dagger 1 runtime graph under a string
 * key, through one nested binding class per method. Every binding runs in the same order: the
 * linker calls attach to look up the bindings it depends on by key, getDependencies reports those
 * bindings so the graph can be checked, and get reads each dependency's value and passes it to the
 * matching module method. Lookups are by exact key string, so a key here must match the key that
 * consumers request. Two bindings route through a third binding of this module:
 * AuthenticationProvider through the authentication implementation, and the two
 * participant-provider keys through the in-memory provider.
 */
package com.valdavio.domain.messenger;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.messenger.library.flavor.LayerModule;
import com.valdavio.domain.messenger.library.util.AuthenticationProvider;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.gson.Gson;
import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MessengerModule}.
 */
public final class MessengerModule$$ModuleAdapter extends ModuleAdapter<MessengerModule> {
  /**
   * Entry-point keys. A plain key names a type the graph must supply, and a key prefixed with
   * "members/" names a class whose injectable members the graph fills in.
   */
  private static final String[] INJECTS = { "com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider", "com.valdavio.domain.messenger.library.util.AuthenticationProvider", "members/com.valdavio.domain.ui.InboxHelper$MessengerHelper", "members/com.valdavio.domain.messenger.PushNotificationReceiver", "members/com.calroto.atlas.adapters.AtlasMessagesAdapter", };
  /**
   * Empty, so no static fields are injected for this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including LayerModule adds its bindings to the same graph as this module's bindings.
   */
  private static final Class<?>[] INCLUDES = { LayerModule.class, };

  public MessengerModule$$ModuleAdapter() {
    // overrides false means these bindings cannot replace an existing binding with the same key.
    // The second false matches complete = false on the module, so dependencies may come from other
    // modules. library true stops unused bindings from being reported.
    super(com.valdavio.domain.messenger.MessengerModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*seal*/,
        true /*library*/);
  }

  /**
   * Supplies a module instance when the graph is not handed one. The module keeps no fields, so a
   * fresh instance behaves the same as any other.
   */
  @Override public MessengerModule newModule() {
    return new MessengerModule();
  }

  /**
   * Every adapter shares the one module instance. The array type's key carries a trailing "[]", so
   * it differs from the key for a single AttachmentSender.
   */
  @Override public void getBindings(BindingsGroup map, MessengerModule module) {
    // Order of contribution does not matter, because dependencies are resolved later by key in
    // attach.
    map.contributeProvidesBinding("com.valdavio.domain.messenger.library.util.AuthenticationProvider", new GenerateAuthenticationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider", new GenerateMessengerAuthenticationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.calroto.atlas.provider.ParticipantProvider", new ProvideParticipantProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.messenger.DomainMessengerParticipantProvider", new ProvideDomainParticipantProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.messenger.InMemoryParticipantProvider", new ProvideInMemoryProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.calroto.atlas.messagetypes.AttachmentSender[]", new ProvideMessageAttachmentSendersProvidesAdapter(module));
  }

  /**
   * A {@code Binding<AuthenticationProvider>} which was declared on the
   * {@code generateAuthenticationProvider} method of {@link MessengerModule}.
   */
  public static final class GenerateAuthenticationProviderProvidesAdapter extends ProvidesBinding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    /**
     * Module instance whose provider method get calls.
     */
    private final MessengerModule module;
    /**
     * Null until attach runs, and get dereferences it, so attach must come first.
     */
    private Binding<DomainMessengerAuthenticationProvider> domainMessengerAuthenticationProvider;

    public GenerateAuthenticationProviderProvidesAdapter(MessengerModule module) {
      // Arguments are the key, the singleton flag (true, matching @Singleton, so the first result
      // is cached and reused), the module class name, and the method name. The last two are used
      // in diagnostics.
      super("com.valdavio.domain.messenger.library.util.AuthenticationProvider", true, "com.valdavio.domain.messenger.MessengerModule", "generateAuthenticationProvider");
      this.module = module;
      // Marks this binding as library so that it is not reported as unused.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The cast is unchecked. The key string alone determines which binding comes back, and
      // MessengerModule is passed as the requester for error messages.
      domainMessengerAuthenticationProvider = (Binding<DomainMessengerAuthenticationProvider>) linker.requestBinding("com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled, because this binding needs provided values and not members
      // injection.
      getBindings.add(domainMessengerAuthenticationProvider);
    }

    @Override public AuthenticationProvider get() {
      // The module method returns its argument, so both AuthenticationProvider and
      // DomainMessengerAuthenticationProvider resolve to the same singleton object.
      return module.generateAuthenticationProvider(domainMessengerAuthenticationProvider.get());
    }
  }

  /**
   * A {@code Binding<DomainMessengerAuthenticationProvider>} which was declared on the
   * {@code generateMessengerAuthenticationProvider} method of {@link MessengerModule}.
   */
  public static final class GenerateMessengerAuthenticationProviderProvidesAdapter extends ProvidesBinding<DomainMessengerAuthenticationProvider> implements Provider<DomainMessengerAuthenticationProvider> {
    private final MessengerModule module;
    /**
     * Four dependency bindings, all assigned in attach and all read on each uncached get.
     */
    private Binding<LayerClient> layerClient;
    private Binding<AccountMgr> accountManager;
    private Binding<AdapterApiService> adapterApiService;
    private Binding<com.squareup.otto.Bus> bus;

    public GenerateMessengerAuthenticationProviderProvidesAdapter(MessengerModule module) {
      super("com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider", true, "com.valdavio.domain.messenger.MessengerModule", "generateMessengerAuthenticationProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request uses the key for the field's type, so a mismatched key would put the wrong
      // binding behind the cast.
      layerClient = (Binding<LayerClient>) linker.requestBinding("com.calroto.sdk.LayerClient", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      accountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    /**
     * All four dependencies are declared here, so the graph can check that each one exists.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(layerClient);
      getBindings.add(accountManager);
      getBindings.add(adapterApiService);
      getBindings.add(bus);
    }

    @Override public DomainMessengerAuthenticationProvider get() {
      // Arguments are passed in the module method's parameter order: client, account manager, API
      // service, bus.
      return module.generateMessengerAuthenticationProvider(layerClient.get(), accountManager.get(), adapterApiService.get(), bus.get());
    }
  }

  /**
   * A {@code Binding<ParticipantProvider>} which was declared on the
   * {@code provideParticipantProvider} method of {@link MessengerModule}.
   */
  public static final class ProvideParticipantProviderProvidesAdapter extends ProvidesBinding<ParticipantProvider> implements Provider<ParticipantProvider> {
    private final MessengerModule module;
    /**
     * Despite its name, this field holds the InMemoryParticipantProvider binding, not a
     * ParticipantProvider binding.
     */
    private Binding<InMemoryParticipantProvider> participantProvider;

    public ProvideParticipantProviderProvidesAdapter(MessengerModule module) {
      super("com.calroto.atlas.provider.ParticipantProvider", true, "com.valdavio.domain.messenger.MessengerModule", "provideParticipantProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      participantProvider = (Binding<InMemoryParticipantProvider>) linker.requestBinding("com.valdavio.domain.messenger.InMemoryParticipantProvider", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(participantProvider);
    }

    @Override public ParticipantProvider get() {
      // Returns the in-memory singleton. As a result, ParticipantProvider and
      // InMemoryParticipantProvider are the same object.
      return module.provideParticipantProvider(participantProvider.get());
    }
  }

  /**
   * A {@code Binding<DomainMessengerParticipantProvider>} which was declared on the
   * {@code provideDomainParticipantProvider} method of {@link MessengerModule}.
   */
  public static final class ProvideDomainParticipantProviderProvidesAdapter extends ProvidesBinding<DomainMessengerParticipantProvider> implements Provider<DomainMessengerParticipantProvider> {
    private final MessengerModule module;
    /**
     * Depends on the same InMemoryParticipantProvider key as the ParticipantProvider binding.
     */
    private Binding<InMemoryParticipantProvider> inMemoryParticipantProvider;

    public ProvideDomainParticipantProviderProvidesAdapter(MessengerModule module) {
      super("com.valdavio.domain.messenger.DomainMessengerParticipantProvider", true, "com.valdavio.domain.messenger.MessengerModule", "provideDomainParticipantProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      inMemoryParticipantProvider = (Binding<InMemoryParticipantProvider>) linker.requestBinding("com.valdavio.domain.messenger.InMemoryParticipantProvider", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inMemoryParticipantProvider);
    }

    @Override public DomainMessengerParticipantProvider get() {
      // This yields the same in-memory instance as well, so three keys lead to one object.
      return module.provideDomainParticipantProvider(inMemoryParticipantProvider.get());
    }
  }

  /**
   * A {@code Binding<InMemoryParticipantProvider>} which was declared on the
   * {@code provideInMemoryProvider} method of {@link MessengerModule}.
   */
  public static final class ProvideInMemoryProviderProvidesAdapter extends ProvidesBinding<InMemoryParticipantProvider> implements Provider<InMemoryParticipantProvider> {
    private final MessengerModule module;
    /**
     * Seven dependency bindings, listed in the order of the module method's parameters.
     */
    private Binding<AdapterApiService> adapterApiService;
    private Binding<com.squareup.otto.Bus> bus;
    private Binding<AccountMgr> accountManager;
    private Binding<LayerClient> layerClient;
    private Binding<Gson> gson;
    private Binding<Application> application;
    private Binding<BackgroundWorkExecutorManager> backgroundWorkExecutorManager;

    public ProvideInMemoryProviderProvidesAdapter(MessengerModule module) {
      super("com.valdavio.domain.messenger.InMemoryParticipantProvider", true, "com.valdavio.domain.messenger.MessengerModule", "provideInMemoryProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("com.squareup.otto.Bus", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      accountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      layerClient = (Binding<LayerClient>) linker.requestBinding("com.calroto.sdk.LayerClient", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      application = (Binding<Application>) linker.requestBinding("android.app.Application", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      // Application and BackgroundWorkExecutorManager are not provided by this module, so they
      // must come from another module in the graph.
      backgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapterApiService);
      getBindings.add(bus);
      getBindings.add(accountManager);
      getBindings.add(layerClient);
      getBindings.add(gson);
      getBindings.add(application);
      getBindings.add(backgroundWorkExecutorManager);
    }

    @Override public InMemoryParticipantProvider get() {
      // Builds the provider only when the singleton cache is empty. Later calls reuse that
      // instance, as the singleton flag in the constructor sets.
      return module.provideInMemoryProvider(adapterApiService.get(), bus.get(), accountManager.get(), layerClient.get(), gson.get(), application.get(), backgroundWorkExecutorManager.get());
    }
  }

  /**
   * A {@code Binding<AttachmentSender[]>} which was declared on the
   * {@code provideMessageAttachmentSenders} method of {@link MessengerModule}.
   */
  public static final class ProvideMessageAttachmentSendersProvidesAdapter extends ProvidesBinding<AttachmentSender[]> implements Provider<AttachmentSender[]> {
    private final MessengerModule module;
    /**
     * Keyed by "android.app.Application", the same key used in the in-memory provider binding.
     */
    private Binding<android.app.Application> application;
    private Binding<PermissionsManager> permissionsManager;

    public ProvideMessageAttachmentSendersProvidesAdapter(MessengerModule module) {
      super("com.calroto.atlas.messagetypes.AttachmentSender[]", true, "com.valdavio.domain.messenger.MessengerModule", "provideMessageAttachmentSenders");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
      permissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", com.valdavio.domain.messenger.MessengerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(permissionsManager);
    }

    @Override public AttachmentSender[] get() {
      // The singleton flag caches the array itself, so every injection point receives the same
      // array object.
      return module.provideMessageAttachmentSenders(application.get(), permissionsManager.get());
    }
  }
}
