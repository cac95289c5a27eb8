/*
 * Builds ColourScreenViewModel objects for Dagger. The view model needs no dependencies, so a
 * single shared factory is enough.
 */
package au.com.obtedex.debugui.screen.calibration.colour;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColourScreenViewModel_Factory implements Factory<ColourScreenViewModel> {
  @Override
  public ColourScreenViewModel get() {
    return newInstance();
  }

  public static ColourScreenViewModel_Factory create() {
    // Every call returns the same factory object, while get still makes a new view model each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static ColourScreenViewModel newInstance() {
    return new ColourScreenViewModel();
  }

  /**
   * The holder class is loaded on first access, so the shared factory is created lazily and only
   * once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    static final ColourScreenViewModel_Factory INSTANCE = new ColourScreenViewModel_Factory();
  }
}
