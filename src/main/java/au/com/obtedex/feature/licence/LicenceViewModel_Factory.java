/*
 * Dagger factory for LicenceViewModel, which takes no dependencies. create() returns one shared
 * factory kept in a lazily loaded holder class, and each get() or newInstance() call builds a
 * separate LicenceViewModel.
 */
package au.com.obtedex.feature.licence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicenceViewModel_Factory implements Factory<LicenceViewModel> {
  @Override
  public LicenceViewModel get() {
    return newInstance();
  }

  public static LicenceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LicenceViewModel newInstance() {
    return new LicenceViewModel();
  }

  private static final class InstanceHolder {
    private static final LicenceViewModel_Factory INSTANCE = new LicenceViewModel_Factory();
  }
}
