/*
 * Builds QRCodeGeneratorImpl objects around a BitmapFactory obtained from an injected provider.
 * create() stores the provider, and each get() asks it for a BitmapFactory and passes the result
 * to newInstance, which calls the constructor.
 */
package au.com.obtedex.utilities.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QRCodeGeneratorImpl_Factory implements Factory<QRCodeGeneratorImpl> {
  // This field is typed to the BitmapFactory abstraction, so the implementation the generator
  // receives depends on the binding behind this provider, not on this class.
  private final Provider<BitmapFactory> bitmapFactoryProvider;

  private QRCodeGeneratorImpl_Factory(Provider<BitmapFactory> bitmapFactoryProvider) {
    this.bitmapFactoryProvider = bitmapFactoryProvider;
  }

  @Override
  public QRCodeGeneratorImpl get() {
    return newInstance(bitmapFactoryProvider.get());
  }

  public static QRCodeGeneratorImpl_Factory create(
      Provider<BitmapFactory> bitmapFactoryProvider) {
    return new QRCodeGeneratorImpl_Factory(bitmapFactoryProvider);
  }

  public static QRCodeGeneratorImpl newInstance(BitmapFactory bitmapFactory) {
    return new QRCodeGeneratorImpl(bitmapFactory);
  }
}
