/*
 * Resolves the two named SharedPreferences for SharedPreferenceAccountStorage: attach() fetches
 * their bindings from the linker, getDependencies() reports both so they are linked as
 * dependencies, and get() reads each and builds a new storage.
 */
package com.valdavio.domain.managers;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds SharedPreferenceAccountStorage through its injected constructor.
 */
public final class SharedPreferenceAccountStorage$$InjectAdapter extends Binding<SharedPreferenceAccountStorage> implements Provider<SharedPreferenceAccountStorage> {
  private Binding<SharedPreferences> accountSharedPreferences;
  private Binding<SharedPreferences> globalSharedPreferences;

  public SharedPreferenceAccountStorage$$InjectAdapter() {
    // Marked NOT_SINGLETON, and get() builds a new storage on each call.
    super("com.valdavio.domain.managers.SharedPreferenceAccountStorage", "members/com.valdavio.domain.managers.SharedPreferenceAccountStorage", NOT_SINGLETON, SharedPreferenceAccountStorage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The keys must match the @Named values on the storage's constructor: PREFERENCES_ACCOUNT
    // here, PREFERENCES_GLOBAL on the next line.
    accountSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", SharedPreferenceAccountStorage.class, getClass().getClassLoader());
    globalSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", SharedPreferenceAccountStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(accountSharedPreferences);
    getBindings.add(globalSharedPreferences);
  }

  @Override
  public SharedPreferenceAccountStorage get() {
    // Order follows the constructor, account then global; swapped, the account JSON would be
    // written to the global preferences.
    return new SharedPreferenceAccountStorage(accountSharedPreferences.get(), globalSharedPreferences.get());
  }
}
