/*
 * Fills the image request transformer field of an ImageRequestTransformerLoader from Dagger's
 * graph. create keeps the provider; each injectMembers call takes one value from it and assigns it
 * through the static helper, which a component can also call on its own.
 */
package com.valdavio.domain.lite.transformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ImageRequestTransformerLoader_MembersInjector implements MembersInjector<ImageRequestTransformerLoader> {
  private final Provider<ImageRequestTransformer> mImageRequestTransformerProvider;

  private ImageRequestTransformerLoader_MembersInjector(Provider<ImageRequestTransformer> mImageRequestTransformerProvider) {
    this.mImageRequestTransformerProvider = mImageRequestTransformerProvider;
  }

  @Override
  public void injectMembers(ImageRequestTransformerLoader instance) {
    injectMImageRequestTransformer(instance, mImageRequestTransformerProvider.get());
  }

  public static MembersInjector<ImageRequestTransformerLoader> create(Provider<ImageRequestTransformer> mImageRequestTransformerProvider) {
    return new ImageRequestTransformerLoader_MembersInjector(mImageRequestTransformerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader.mImageRequestTransformer")
  public static void injectMImageRequestTransformer(ImageRequestTransformerLoader instance, ImageRequestTransformer mImageRequestTransformer) {
    // The loader's getUrl calls the transformer without a null check, so this assignment must
    // happen before the loader is asked for any URL.
    instance.mImageRequestTransformer = mImageRequestTransformer;
  }
}
