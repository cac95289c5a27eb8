/*
 * Supplies StatisticsManager instances to a Dagger object graph. attach looks up a binding for
 * each of the five constructor arguments by key, getDependencies reports those bindings to the
 * linker, and get reads each binding and passes the values to the constructor. attach must run
 * before get, because the binding fields stay null until then.
 */
package com.valdavio.domain;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.rest.StatisticsService;
import com.squareup.tape.ObjectQueue;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link StatisticsManager}.
 * @see Binding
 */
public final class StatisticsManager$$InjectAdapter extends Binding<StatisticsManager> implements Provider<StatisticsManager> {
  private Binding<Application> application;
  private Binding<StatisticsService> statisticsService;
  private Binding<ObjectQueue<StatisticsManager.StatisticsTask>> taskQueue;
  private Binding<BackgroundWorkExecutorManager> backgroundWorkExecutorManager;
  private Binding<BooleanPreference> statV2Enabled;

  /**
   * Creates a binding for {@link StatisticsManager}.
   */
  public StatisticsManager$$InjectAdapter() {
    // Dagger's Binding constructor takes the provide key, the members key, a singleton flag and
    // the requiring class; the flag is true here to match the @Singleton annotation on
    // StatisticsManager.
    super("com.valdavio.domain.StatisticsManager", "members/com.valdavio.domain.StatisticsManager", true, StatisticsManager.class);
  }

  /** {@inheritDoc} */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", StatisticsManager.class, getClass().getClassLoader());
    statisticsService = (Binding<StatisticsService>) linker.requestBinding("com.valdavio.domain.rest.StatisticsService", StatisticsManager.class, getClass().getClassLoader());
    taskQueue = (Binding<ObjectQueue<StatisticsManager.StatisticsTask>>) linker.requestBinding("com.squareup.tape.ObjectQueue<com.valdavio.domain.StatisticsManager$StatisticsTask>", StatisticsManager.class, getClass().getClassLoader());
    backgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", StatisticsManager.class, getClass().getClassLoader());
    // The key is prefixed with the qualifier annotation, so this resolves the BooleanPreference
    // provided under @PreferenceStatisticsV2 rather than an unqualified one.
    statV2Enabled = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceStatisticsV2()/com.valdavio.domain.data.api.BooleanPreference", StatisticsManager.class, getClass().getClassLoader());
  }

  /** {@inheritDoc} */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the get bindings are filled; injectMembersBindings stays empty because
    // StatisticsManager receives everything through its constructor and has no injected fields.
    getBindings.add(application);
    getBindings.add(statisticsService);
    getBindings.add(taskQueue);
    getBindings.add(backgroundWorkExecutorManager);
    getBindings.add(statV2Enabled);
  }

  /** {@inheritDoc} */
  @Override
  public StatisticsManager get() {
    StatisticsManager result = new StatisticsManager(application.get(), statisticsService.get(), taskQueue.get(), backgroundWorkExecutorManager.get(), statV2Enabled.get());
    return result;
  }

}
