package com.valdavio.domain.lite.manager;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.lite.rest.StatisticsService;
import com.squareup.tape.ObjectQueue;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<StatisticsManagerLite>} implementation which satisfies a Dagger
 * dependency on StatisticsManagerLite. In addition to a standard {@link dagger.internal.Binding} it
 * fulfills the {@link javax.inject.Provider} contract, vending new
 * {@link StatisticsManagerLite} instances.
 */
public final class StatisticsManagerLite$$InjectAdapter extends Binding<StatisticsManagerLite> implements Provider<StatisticsManagerLite> {
  private Binding<Application> application;
  private Binding<StatisticsService> statisticsService;
  private Binding<ObjectQueue<StatisticsManagerLite.StatisticsTask>> taskQueue;
  private Binding<BackgroundWorkExecutorManager> backgroundWorkExecutorManager;

  public StatisticsManagerLite$$InjectAdapter() {
    // The third argument marks the binding as a singleton, in line with @Singleton on the class,
    // so one manager is shared.
    super("com.valdavio.domain.lite.manager.StatisticsManagerLite", "members/com.valdavio.domain.lite.manager.StatisticsManagerLite", true, StatisticsManagerLite.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key string must equal the key under which that dependency is provided, or linking
    // fails.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", StatisticsManagerLite.class, getClass().getClassLoader());
    statisticsService = (Binding<StatisticsService>) linker.requestBinding("com.valdavio.domain.lite.rest.StatisticsService", StatisticsManagerLite.class, getClass().getClassLoader());
    // The key names the nested task class by its binary name, with '$'.
    taskQueue = (Binding<ObjectQueue<StatisticsManagerLite.StatisticsTask>>) linker.requestBinding("com.squareup.tape.ObjectQueue<com.valdavio.domain.lite.manager.StatisticsManagerLite$StatisticsTask>", StatisticsManagerLite.class, getClass().getClassLoader());
    backgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", StatisticsManagerLite.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are constructor dependencies. No members are injected, so the second set stays
    // empty.
    getBindings.add(application);
    getBindings.add(statisticsService);
    getBindings.add(taskQueue);
    getBindings.add(backgroundWorkExecutorManager);
  }

  /**
   * Returns a fully-injected instance of this binding's target.
   */
  @Override public StatisticsManagerLite get() {
    // Argument order must follow the constructor's parameter order.
    StatisticsManagerLite result = new StatisticsManagerLite(application.get(), statisticsService.get(), taskQueue.get(), backgroundWorkExecutorManager.get());
    return result;
  }

}
