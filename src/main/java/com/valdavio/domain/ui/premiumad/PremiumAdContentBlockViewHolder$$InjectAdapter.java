package com.valdavio.domain.ui.premiumad;

import com.valdavio.domain.lite.ui.SharedBitmapCache;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link PremiumAdContentBlockViewHolder}'s members.
 */
public final class PremiumAdContentBlockViewHolder$$InjectAdapter extends Binding<PremiumAdContentBlockViewHolder> implements MembersInjector<PremiumAdContentBlockViewHolder> {
  private Binding<SharedBitmapCache> mSharedBitmapCache;

  public PremiumAdContentBlockViewHolder$$InjectAdapter() {
    // With a null provide key the graph can only inject into an existing holder, never create one.
    // This matches the missing Provider interface.
    super(null, "members/com.valdavio.domain.ui.premiumad.PremiumAdContentBlockViewHolder", false, PremiumAdContentBlockViewHolder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSharedBitmapCache = (Binding<SharedBitmapCache>) linker.requestBinding("com.valdavio.domain.lite.ui.SharedBitmapCache", PremiumAdContentBlockViewHolder.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The cache is a members dependency only; constructing the holder needs nothing from the
    // graph.
    injectMembersBindings.add(mSharedBitmapCache);
  }

  @Override
  public void injectMembers(PremiumAdContentBlockViewHolder object) {
    // Valid only after attach, which sets the binding.
    object.mSharedBitmapCache = mSharedBitmapCache.get();
  }

}
