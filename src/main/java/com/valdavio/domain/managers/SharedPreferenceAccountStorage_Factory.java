/*
 * Builds SharedPreferenceAccountStorage from two SharedPreferences providers: create() wraps them
 * in a factory, get() asks both providers again on each call and passes their values to
 * newInstance(), and newInstance() can also build the storage directly from two preferences.
 */
package com.valdavio.domain.managers;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferenceAccountStorage_Factory implements Factory<SharedPreferenceAccountStorage> {
  private final Provider<SharedPreferences> accountSharedPreferencesProvider;

  private final Provider<SharedPreferences> globalSharedPreferencesProvider;

  public SharedPreferenceAccountStorage_Factory(
      Provider<SharedPreferences> accountSharedPreferencesProvider,
      Provider<SharedPreferences> globalSharedPreferencesProvider) {
    this.accountSharedPreferencesProvider = accountSharedPreferencesProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public SharedPreferenceAccountStorage get() {
    // A new storage on every call; the first provider must supply the account preferences, the
    // second the global ones.
    return newInstance(accountSharedPreferencesProvider.get(), globalSharedPreferencesProvider.get());
  }

  public static SharedPreferenceAccountStorage_Factory create(
      Provider<SharedPreferences> accountSharedPreferencesProvider,
      Provider<SharedPreferences> globalSharedPreferencesProvider) {
    return new SharedPreferenceAccountStorage_Factory(accountSharedPreferencesProvider, globalSharedPreferencesProvider);
  }

  /**
   * Parameter order matches the storage constructor, account then global.
   */
  public static SharedPreferenceAccountStorage newInstance(SharedPreferences accountSharedPreferences,
      SharedPreferences globalSharedPreferences) {
    return new SharedPreferenceAccountStorage(accountSharedPreferences, globalSharedPreferences);
  }
}
