/*
 * Supplies ImageLoadHelperImpl objects for Dagger. The factory holds no state, so create always
 * hands out one shared factory, while each get builds a new helper.
 */
package au.com.obtedex.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageLoadHelperImpl_Factory implements Factory<ImageLoadHelperImpl> {
  @Override
  public ImageLoadHelperImpl get() {
    return newInstance();
  }

  public static ImageLoadHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoadHelperImpl newInstance() {
    return new ImageLoadHelperImpl();
  }

  /**
   * The holder class loads on first use, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    static final ImageLoadHelperImpl_Factory INSTANCE = new ImageLoadHelperImpl_Factory();
  }
}
