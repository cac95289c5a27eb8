/*
 * Injects the tracking manager into a BaseHistoryViewHolder that already exists; the null provide
 * key and the missing get method mean it never creates one. attach must look up the binding
 * through the linker before injectMembers reads it. getDependencies reports the binding so the
 * graph can link and check it.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseHistoryViewHolder$$InjectAdapter extends Binding<BaseHistoryViewHolder> implements MembersInjector<BaseHistoryViewHolder> {
  private Binding<DomainTrackingManager> mTrackingManager;

  public BaseHistoryViewHolder$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.ui.profile.BaseHistoryViewHolder", false, BaseHistoryViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", BaseHistoryViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
  }

  @Override
  public void injectMembers(BaseHistoryViewHolder object) {
    object.mTrackingManager = mTrackingManager.get();
  }
}
