/*
 * Fills the dimension cache field of a PicassoImageView. The injector keeps one provider; each
 * injectMembers call takes a value from it and writes it into the instance's field through the
 * static helper, which other code can also call directly with a cache of its own.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.util.DimensionsCache;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PicassoImageView_MembersInjector implements MembersInjector<PicassoImageView> {
  private final Provider<DimensionsCache> mDimensionCacheProvider;

  private PicassoImageView_MembersInjector(Provider<DimensionsCache> mDimensionCacheProvider) {
    this.mDimensionCacheProvider = mDimensionCacheProvider;
  }

  @Override
  public void injectMembers(PicassoImageView instance) {
    // A value is asked of the provider on every injection, so whether two views share one cache
    // depends on how the provider was bound.
    injectMDimensionCache(instance, mDimensionCacheProvider.get());
  }

  public static MembersInjector<PicassoImageView> create(Provider<DimensionsCache> mDimensionCacheProvider) {
    return new PicassoImageView_MembersInjector(mDimensionCacheProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.PicassoImageView.mDimensionCache")
  public static void injectMDimensionCache(PicassoImageView instance, DimensionsCache mDimensionCache) {
    // Plain field write, possible because the field is visible within this package.
    instance.mDimensionCache = mDimensionCache;
  }
}
