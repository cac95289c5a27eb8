/*
 * Exposes the image loader interface to Dagger. It takes an ImageLoadHelperImpl from its provider
 * and hands it through UtilsModule.imageLoader unchanged.
 */
package au.com.obtedex.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The image loader under its interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ImageLoaderFactory implements Factory<ImageLoadHelper> {
  private final Provider<ImageLoadHelperImpl> implProvider;

  private UtilsModule_ImageLoaderFactory(Provider<ImageLoadHelperImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ImageLoadHelper get() {
    // Whether this returns a new helper or a shared one depends only on the provider passed to
    // create.
    return imageLoader(implProvider.get());
  }

  public static UtilsModule_ImageLoaderFactory create(Provider<ImageLoadHelperImpl> implProvider) {
    return new UtilsModule_ImageLoaderFactory(implProvider);
  }

  public static ImageLoadHelper imageLoader(ImageLoadHelperImpl impl) {
    // The not-null check throws if the binding ever yields null, so a broken binding fails at
    // once.
    return Preconditions.checkNotNullFromProvides(UtilsModule.imageLoader(impl));
  }
}
