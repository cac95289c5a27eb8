/*
 * Creates UpdateManagerLoggerImpl objects, which take no constructor arguments, while create()
 * returns one shared, stateless factory.
 */
package au.com.obtedex.utilities.updatemanager;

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
public final class UpdateManagerLoggerImpl_Factory implements Factory<UpdateManagerLoggerImpl> {
  @Override
  public UpdateManagerLoggerImpl get() {
    // Returns a distinct logger on every call, since newInstance always calls the constructor.
    return newInstance();
  }

  public static UpdateManagerLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateManagerLoggerImpl newInstance() {
    return new UpdateManagerLoggerImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created only when create() first touches InstanceHolder.
     */
    static final UpdateManagerLoggerImpl_Factory INSTANCE = new UpdateManagerLoggerImpl_Factory();
  }
}
