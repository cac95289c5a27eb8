/*
 * Provides PremiumAdFragment instances to Dagger's object graph and fills their injected fields.
 * attach looks up the presenter, the tracking manager and MvpFragment's members binding through
 * the linker by key string. getDependencies reports them so the graph can link and check them. get
 * builds a fragment and passes it to injectMembers, which sets the two own fields and then lets
 * the supertype binding fill the inherited ones. attach must run before get or injectMembers,
 * because the binding fields are null until then.
 */
package com.valdavio.domain.ui.premiumad;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.ui.mvp.MvpFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PremiumAdFragment$$InjectAdapter extends Binding<PremiumAdFragment> implements MembersInjector<PremiumAdFragment>, Provider<PremiumAdFragment> {
  private Binding<PremiumAdContract.Presenter> mPresenter;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<MvpFragment> supertype;

  public PremiumAdFragment$$InjectAdapter() {
    // The plain key lets the fragment itself be provided, and the "members/" key lets an existing
    // instance be injected. false means each get returns a new fragment.
    super("com.valdavio.domain.ui.premiumad.PremiumAdFragment", "members/com.valdavio.domain.ui.premiumad.PremiumAdFragment", false, PremiumAdFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<PremiumAdContract.Presenter>) linker.requestBinding("com.valdavio.domain.ui.premiumad.PremiumAdContract$Presenter", PremiumAdFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", PremiumAdFragment.class, getClass().getClassLoader());
    // Asks for the members binding of MvpFragment, so the base class's own injected fields are
    // filled as well.
    supertype = (Binding<MvpFragment>) linker.requestBinding("members/com.valdavio.domain.ui.mvp.MvpFragment", PremiumAdFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PremiumAdFragment get() {
    PremiumAdFragment result = new PremiumAdFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PremiumAdFragment object) {
    object.mPresenter = mPresenter.get();
    object.mTrackingManager = mTrackingManager.get();
    // Own fields are set first, then the base class fields.
    supertype.injectMembers(object);
  }
}
