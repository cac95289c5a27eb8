/*
 * Lets the dependency-injection linker fill a PicassoImageView's members. attach resolves the
 * DimensionsCache binding and the AspectRatioImageView members binding, getDependencies reports
 * both as members-injection dependencies, and injectMembers sets mDimensionCache before handing
 * the object to the supertype binding. attach must run before injectMembers, because both bindings
 * start out null.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.lite.AspectRatioImageView;
import com.valdavio.domain.util.DimensionsCache;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PicassoImageView$$InjectAdapter extends Binding<PicassoImageView> implements MembersInjector<PicassoImageView> {
  private Binding<DimensionsCache> mDimensionCache;
  private Binding<AspectRatioImageView> supertype;

  public PicassoImageView$$InjectAdapter() {
    // The null provider key means this binding only injects members into an existing view and
    // never constructs one.
    super(null, "members/com.valdavio.domain.ui.PicassoImageView", false, PicassoImageView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mDimensionCache = (Binding<DimensionsCache>) linker.requestBinding("com.valdavio.domain.util.DimensionsCache", PicassoImageView.class, getClass().getClassLoader());
    supertype = (Binding<AspectRatioImageView>) linker.requestBinding("members/com.valdavio.domain.lite.AspectRatioImageView", PicassoImageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mDimensionCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(PicassoImageView object) {
    object.mDimensionCache = mDimensionCache.get();
    supertype.injectMembers(object);
  }

}
