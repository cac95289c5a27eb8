/*
 * Wires the five provider methods of LayerModule into a Dagger 1 object graph, wrapping each in a
 * ProvidesBinding subclass registered under a string key. The constructor passes the
 * member-injection keys and module flags to ModuleAdapter, and getBindings creates one adapter per
 * provider method, all sharing the same module instance. Each adapter with dependencies looks them
 * up by key in attach, reports them in getDependencies, and calls the module method in get with
 * values taken from those bindings, so attach must run before get. The bindings form a chain:
 * LayerClient needs the app id, Picasso and Notifications need LayerClient, and MediaStorage needs
 * Picasso.
 */
package com.valdavio.domain.messenger.library.flavor;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.messenger.library.Notifications;
import com.valdavio.domain.tracking.TrackingManager;
import com.calroto.atlas.media.MediaStorage;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link com.valdavio.domain.messenger.library.flavor.LayerModule}.
 *
 * @see dagger.internal.ModuleAdapter
 * @see com.valdavio.domain.messenger.library.flavor.LayerModule
 */
public final class LayerModule$$ModuleAdapter extends ModuleAdapter<LayerModule> {
  /**
   * Each key is "members/" followed by a fully qualified class name, one for each of the eleven
   * classes in the injects list on LayerModule, telling the graph which types may have their
   * members injected.
   */
  private static final String[] INJECTS = { "members/com.valdavio.domain.messenger.library.AppSettingsActivity", "members/com.valdavio.domain.messenger.library.ConversationSettingsActivity", "members/com.valdavio.domain.messenger.library.ConversationsListActivity", "members/com.valdavio.domain.messenger.library.MessagesListActivity", "members/com.valdavio.domain.messenger.library.Notifications", "members/com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity", "members/com.calroto.atlas.messagetypes.singlepartimage.SinglePartImageCellFactory", "members/com.calroto.atlas.messagetypes.threepartimage.ThreePartImageCellFactory", "members/com.valdavio.domain.messenger.library.pdf.GenericFileCellFactory", "members/com.valdavio.domain.messenger.library.pdf.VideoFileCellFactory", "members/com.valdavio.domain.messenger.library.pdf.PdfCellFactory", };
  /**
   * Both arrays are empty: the module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LayerModule$$ModuleAdapter() {
    // The three booleans are overrides, complete and library; complete is false, matching complete
    // = false on the @Module, so keys such as Application, ParticipantProvider, TrackingManager
    // and BackgroundWorkExecutorManager may be bound by other modules.
    super(LayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public LayerModule newModule() {
    // Lets the graph create a module instance when none is supplied.
    return new LayerModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, LayerModule module) {
    // A qualified key is the annotation, a slash, then the type name, as in
    // "@...LayerAppId()/java.lang.String"; it must match the key requested in the LayerClient
    // adapter's attach exactly, while unqualified keys are just the class name.
    bindings.contributeProvidesBinding("@com.valdavio.domain.messenger.library.LayerAppId()/java.lang.String", new GetLayerAppIdProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.calroto.sdk.LayerClient", new ProvideLayerClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valdavio.domain.messenger.library.Notifications", new ProvideNotificationsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.calroto.atlas.media.MediaStorage", new ProvideMediaManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<String>} which was qualified with @com.valdavio.domain.messenger.library.LayerAppId() that was
   * contributed to the object graph by {@code com.valdavio.domain.messenger.library.flavor.LayerModule}.
   *
   * @see dagger.internal.ProvidesBinding
   * @see com.valdavio.domain.messenger.library.flavor.LayerModule
   */
  public static final class GetLayerAppIdProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final LayerModule module;

    public GetLayerAppIdProvidesAdapter(LayerModule module) {
      // The second argument is false, so this binding is not a singleton and getLayerAppId runs on
      // every request; with no dependencies, the adapter needs no attach or getDependencies
      // override.
      super("@com.valdavio.domain.messenger.library.LayerAppId()/java.lang.String", false, "com.valdavio.domain.messenger.library.flavor.LayerModule", "getLayerAppId");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.getLayerAppId();
    }
  }

  /**
   * A {@code Binding<LayerClient>} which was scoped with javax.inject.Singleton that was
   * contributed to the object graph by {@code com.valdavio.domain.messenger.library.flavor.LayerModule}.
   *
   * @see dagger.internal.ProvidesBinding
   * @see com.valdavio.domain.messenger.library.flavor.LayerModule
   */
  public static final class ProvideLayerClientProvidesAdapter extends ProvidesBinding<LayerClient> implements Provider<LayerClient> {
    private final LayerModule module;
    private Binding<Application> application;
    private Binding<String> appId;

    public ProvideLayerClientProvidesAdapter(LayerModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on provideLayerClient,
      // so the graph keeps the first LayerClient it builds.
      super("com.calroto.sdk.LayerClient", true, "com.valdavio.domain.messenger.library.flavor.LayerModule", "provideLayerClient");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // requestBinding returns an untyped binding, so each result is cast to the type its key
      // names; the appId key carries the LayerAppId qualifier and so resolves to the
      // GetLayerAppIdProvidesAdapter registered in getBindings.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", LayerModule.class, getClass().getClassLoader());
      appId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.messenger.library.LayerAppId()/java.lang.String", LayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both dependencies as provision dependencies so the graph can check and link them;
      // injectMembersBindings stays untouched because nothing here is field-injected.
      getBindings.add(application);
      getBindings.add(appId);
    }

    @Override
    public LayerClient get() {
      // Pulls the Application and the app id from their bindings, then builds the client; as a
      // singleton binding, the graph calls this only once.
      return module.provideLayerClient(application.get(), appId.get());
    }
  }

  /**
   * A {@code Binding<Picasso>} which was scoped with javax.inject.Singleton that was
   * contributed to the object graph by {@code com.valdavio.domain.messenger.library.flavor.LayerModule}.
   *
   * @see dagger.internal.ProvidesBinding
   * @see com.valdavio.domain.messenger.library.flavor.LayerModule
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final LayerModule module;
    private Binding<Application> application;
    private Binding<LayerClient> layerClient;

    public ProvidePicassoProvidesAdapter(LayerModule module) {
      super("com.squareup.picasso.Picasso", true, "com.valdavio.domain.messenger.library.flavor.LayerModule", "providePicasso");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", LayerModule.class, getClass().getClassLoader());
      // Uses the same LayerClient key as the Notifications adapter, so both Picasso and
      // Notifications receive the single scoped client.
      layerClient = (Binding<LayerClient>) linker.requestBinding("com.calroto.sdk.LayerClient", LayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(layerClient);
    }

    @Override
    public Picasso get() {
      // Asking for Picasso first forces the LayerClient binding to produce its client.
      return module.providePicasso(application.get(), layerClient.get());
    }
  }

  /**
   * A {@code Binding<Notifications>} which was scoped with javax.inject.Singleton that was
   * contributed to the object graph by {@code com.valdavio.domain.messenger.library.flavor.LayerModule}.
   *
   * @see dagger.internal.ProvidesBinding
   * @see com.valdavio.domain.messenger.library.flavor.LayerModule
   */
  public static final class ProvideNotificationsProvidesAdapter extends ProvidesBinding<Notifications> implements Provider<Notifications> {
    private final LayerModule module;
    private Binding<Application> application;
    private Binding<LayerClient> layerClient;
    /**
     * Neither ParticipantProvider nor TrackingManager is bound in getBindings, so these requests
     * are resolved by another module in the graph.
     */
    private Binding<ParticipantProvider> participantProvider;
    private Binding<TrackingManager> trackingManager;

    public ProvideNotificationsProvidesAdapter(LayerModule module) {
      super("com.valdavio.domain.messenger.library.Notifications", true, "com.valdavio.domain.messenger.library.flavor.LayerModule", "provideNotifications");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", LayerModule.class, getClass().getClassLoader());
      layerClient = (Binding<LayerClient>) linker.requestBinding("com.calroto.sdk.LayerClient", LayerModule.class, getClass().getClassLoader());
      participantProvider = (Binding<ParticipantProvider>) linker.requestBinding("com.calroto.atlas.provider.ParticipantProvider", LayerModule.class, getClass().getClassLoader());
      trackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", LayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(layerClient);
      getBindings.add(participantProvider);
      getBindings.add(trackingManager);
    }

    @Override
    public Notifications get() {
      // Arguments are passed in the order of the provideNotifications signature: application,
      // client, participant provider, tracking manager.
      return module.provideNotifications(application.get(), layerClient.get(), participantProvider.get(), trackingManager.get());
    }
  }

  /**
   * A {@code Binding<MediaStorage>} which was scoped with javax.inject.Singleton that was
   * contributed to the object graph by {@code com.valdavio.domain.messenger.library.flavor.LayerModule}.
   *
   * @see dagger.internal.ProvidesBinding
   * @see com.valdavio.domain.messenger.library.flavor.LayerModule
   */
  public static final class ProvideMediaManagerProvidesAdapter extends ProvidesBinding<MediaStorage> implements Provider<MediaStorage> {
    private final LayerModule module;
    /**
     * Depends on the Picasso binding, so building MediaStorage also builds Picasso and, through
     * it, LayerClient.
     */
    private Binding<Picasso> picasso;
    private Binding<BackgroundWorkExecutorManager> executorManager;

    public ProvideMediaManagerProvidesAdapter(LayerModule module) {
      // The key comes from the return type MediaStorage rather than the method name
      // provideMediaManager, so injection points must ask for MediaStorage.
      super("com.calroto.atlas.media.MediaStorage", true, "com.valdavio.domain.messenger.library.flavor.LayerModule", "provideMediaManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", LayerModule.class, getClass().getClassLoader());
      executorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", LayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(picasso);
      getBindings.add(executorManager);
    }

    @Override
    public MediaStorage get() {
      // Hands the scoped Picasso and the executor manager to the module, which returns the
      // concrete storage object.
      return module.provideMediaManager(picasso.get(), executorManager.get());
    }
  }
}
