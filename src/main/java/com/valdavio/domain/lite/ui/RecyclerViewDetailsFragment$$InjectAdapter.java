package com.valdavio.domain.lite.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<RecyclerViewDetailsFragment>} implementation which satisfies the Dagger 1
 * members injection of RecyclerViewDetailsFragment, written by hand in the generated style (its
 * subclasses' adapters ask for it as their supertype).
 */
public final class RecyclerViewDetailsFragment$$InjectAdapter extends Binding<RecyclerViewDetailsFragment> implements MembersInjector<RecyclerViewDetailsFragment> {
  private Binding<SharedPreferences> mUserPreferences;

  public RecyclerViewDetailsFragment$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment", false, RecyclerViewDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mUserPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", RecyclerViewDetailsFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mUserPreferences);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<RecyclerViewDetailsFragment>}.
   */
  @Override
  public void injectMembers(RecyclerViewDetailsFragment object) {
    object.mUserPreferences = mUserPreferences.get();
  }
}
