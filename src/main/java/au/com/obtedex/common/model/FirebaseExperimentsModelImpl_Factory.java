/*
 * Supplies FirebaseExperimentsModelImpl, whose constructor takes no arguments, so get() and
 * newInstance() both just call it.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseExperimentsModelImpl_Factory implements Factory<FirebaseExperimentsModelImpl> {
  @Override
  public FirebaseExperimentsModelImpl get() {
    return newInstance();
  }

  public static FirebaseExperimentsModelImpl_Factory create() {
    // Every caller gets the same stateless factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseExperimentsModelImpl newInstance() {
    return new FirebaseExperimentsModelImpl();
  }

  /**
   * The JVM loads the holder class on the first create(), so the shared factory is built once and
   * only when first needed.
   */
  private static final class InstanceHolder {
    static final FirebaseExperimentsModelImpl_Factory INSTANCE = new FirebaseExperimentsModelImpl_Factory();
  }
}
