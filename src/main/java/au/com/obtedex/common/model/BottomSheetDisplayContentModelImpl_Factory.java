/*
 * Gives Dagger a factory for BottomSheetDisplayContentModelImpl, which takes no dependencies.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetDisplayContentModelImpl_Factory implements Factory<BottomSheetDisplayContentModelImpl> {
  @Override
  public BottomSheetDisplayContentModelImpl get() {
    return newInstance();
  }

  public static BottomSheetDisplayContentModelImpl_Factory create() {
    // Every create returns one shared factory. Each get makes a new model with its own subjects,
    // so observers see only changes made through the instance they were given.
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetDisplayContentModelImpl newInstance() {
    return new BottomSheetDisplayContentModelImpl();
  }

  private static final class InstanceHolder {
    static final BottomSheetDisplayContentModelImpl_Factory INSTANCE = new BottomSheetDisplayContentModelImpl_Factory();
  }
}
