/*
 * Sets the SharedPreferences field of a RecyclerViewDetailsFragment from a Provider. create wraps
 * the provider, and each injectMembers call takes one value from it and passes it to the static
 * setter, which writes the field.
 */
package com.valdavio.domain.lite.ui;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RecyclerViewDetailsFragment_MembersInjector implements MembersInjector<RecyclerViewDetailsFragment> {
  /**
   * Asked again for every injected instance. Whether each get returns the same preferences depends
   * on how the provider was bound.
   */
  private final Provider<SharedPreferences> mUserPreferencesProvider;

  private RecyclerViewDetailsFragment_MembersInjector(Provider<SharedPreferences> mUserPreferencesProvider) {
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  @Override
  public void injectMembers(RecyclerViewDetailsFragment instance) {
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  public static MembersInjector<RecyclerViewDetailsFragment> create(Provider<SharedPreferences> mUserPreferencesProvider) {
    return new RecyclerViewDetailsFragment_MembersInjector(mUserPreferencesProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment.mUserPreferences")
  public static void injectMUserPreferences(RecyclerViewDetailsFragment instance, SharedPreferences mUserPreferences) {
    // The field is written directly, so it must stay non-private and in this package for this code
    // to compile.
    instance.mUserPreferences = mUserPreferences;
  }
}
