package au.com.obtedex.utilities.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BitmapFactory_Factory implements Factory<BitmapFactory> {
  @Override
  public BitmapFactory get() {
    return newInstance();
  }

  public static BitmapFactory_Factory create() {
    // The holder class defers creating the single factory until first use. Since it has no fields,
    // every caller can use the same one.
    return InstanceHolder.INSTANCE;
  }

  public static BitmapFactory newInstance() {
    return new BitmapFactory();
  }

  private static final class InstanceHolder {
    static final BitmapFactory_Factory INSTANCE = new BitmapFactory_Factory();
  }
}
