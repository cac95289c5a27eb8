/*
 * Dagger 1 binding that builds SearchServiceImpl through constructor injection. The linker first
 * calls attach to resolve one binding per constructor parameter and store it in a field.
 * getDependencies then reports those bindings so the object graph can check and link them.
 * Finally, get calls each stored binding and passes the values, in constructor order, to a new
 * SearchServiceImpl. Because the binding is marked singleton, Dagger keeps the first instance it
 * builds.
 */
package com.valdavio.domain.service;

import android.app.Application;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.SaveSearchMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs {@link SearchServiceImpl} from its injected dependencies.
 */
public final class SearchServiceImpl$$InjectAdapter extends Binding<SearchServiceImpl> implements Provider<SearchServiceImpl> {
  /**
   * Each field holds the resolved binding for one constructor parameter. All of them stay null
   * until attach runs.
   */
  private Binding<AdapterApiService> adapterApiService;
  private Binding<Bus> bus;
  private Binding<Application> application;
  private Binding<ShortlistMgr> shortlistManager;
  /**
   * The two BooleanPreference fields share a type. Only their qualifier annotations tell them
   * apart.
   */
  private Binding<BooleanPreference> onBoardGalleryMap; // @com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference
  private Binding<BooleanPreference> onBoardGalleryPhoto; // @com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference
  private Binding<HistoryManager> historyManager;
  private Binding<DomainTrackingManager> trackingManager;
  private Binding<AbTestManager> abTestManager;
  private Binding<DiscoveryManager> discoveryManager;
  private Binding<SaveSearchMgr> saveSearchMgr;
  private Binding<Gson> gson;

  public SearchServiceImpl$$InjectAdapter() {
    // The provide key and the members key both name SearchServiceImpl. The true flag marks the
    // binding as singleton, which matches the @Singleton annotation on the class.
    super("com.valdavio.domain.service.SearchServiceImpl", "members/com.valdavio.domain.service.SearchServiceImpl", true, SearchServiceImpl.class);
  }

  /**
   * Requests the bindings of all constructor dependencies from the linker.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. SearchServiceImpl.class is passed as the class
    // that requires the binding, and the adapter's own class loader is used to resolve it.
    adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", SearchServiceImpl.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SearchServiceImpl.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", SearchServiceImpl.class, getClass().getClassLoader());
    shortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", SearchServiceImpl.class, getClass().getClassLoader());
    // Qualified keys put the annotation in front of the type, as "@Qualifier()/Type". Swapping the
    // map and photo keys would silently swap which preference each constructor parameter receives.
    onBoardGalleryMap = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference", SearchServiceImpl.class, getClass().getClassLoader());
    onBoardGalleryPhoto = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference", SearchServiceImpl.class, getClass().getClassLoader());
    historyManager = (Binding<HistoryManager>) linker.requestBinding("com.valdavio.domain.managers.HistoryManager", SearchServiceImpl.class, getClass().getClassLoader());
    trackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SearchServiceImpl.class, getClass().getClassLoader());
    abTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", SearchServiceImpl.class, getClass().getClassLoader());
    discoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", SearchServiceImpl.class, getClass().getClassLoader());
    saveSearchMgr = (Binding<SaveSearchMgr>) linker.requestBinding("com.valdavio.domain.managers.SaveSearchMgr", SearchServiceImpl.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", SearchServiceImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. SearchServiceImpl has no field or method injection, so
    // injectMembersBindings stays empty.
    getBindings.add(adapterApiService);
    getBindings.add(bus);
    getBindings.add(application);
    getBindings.add(shortlistManager);
    getBindings.add(onBoardGalleryMap);
    getBindings.add(onBoardGalleryPhoto);
    getBindings.add(historyManager);
    getBindings.add(trackingManager);
    getBindings.add(abTestManager);
    getBindings.add(discoveryManager);
    getBindings.add(saveSearchMgr);
    getBindings.add(gson);
  }

  /**
   * Returns a new instance built from the attached bindings.
   */
  @Override
  public SearchServiceImpl get() {
    // attach must have run first, or the binding fields are null. The argument order must match
    // the constructor's parameter order exactly, because both preference arguments have the same
    // type and a swap would still compile.
    SearchServiceImpl result = new SearchServiceImpl(adapterApiService.get(), bus.get(), application.get(), shortlistManager.get(), onBoardGalleryMap.get(), onBoardGalleryPhoto.get(), historyManager.get(), trackingManager.get(), abTestManager.get(), discoveryManager.get(), saveSearchMgr.get(), gson.get());
    return result;
  }

}
