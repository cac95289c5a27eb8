package com.valdavio.domain.lite.manager;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MetaTrackingManager>} implementation which satisfies a Dagger 1
 * dependency on MetaTrackingManager in the lite module's graph, written by hand in the generated
 * style: that graph binds the trackers' set under the lite module's tracker type
 * (LiteModule.provideTrackingManagers), which the manager takes as its set of trackers.
 */
public final class MetaTrackingManager$$InjectAdapter extends Binding<MetaTrackingManager> implements Provider<MetaTrackingManager> {
  private Binding<Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>> trackingManagers;
  private Binding<BackgroundWorkExecutorManager> backgroundWorkExecutorManager;

  public MetaTrackingManager$$InjectAdapter() {
    super("com.valdavio.domain.lite.manager.MetaTrackingManager", "members/com.valdavio.domain.lite.manager.MetaTrackingManager", false, MetaTrackingManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    trackingManagers = (Binding<Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>>) linker.requestBinding("java.util.Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>", MetaTrackingManager.class, getClass().getClassLoader());
    backgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", MetaTrackingManager.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(trackingManagers);
    getBindings.add(backgroundWorkExecutorManager);
  }

  /**
   * Returns a fully-injected instance of this binding's target.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public MetaTrackingManager get() {
    MetaTrackingManager result = new MetaTrackingManager((Set) trackingManagers.get(), backgroundWorkExecutorManager.get());
    return result;
  }

}
