/*
 * Makes landing view models. It holds no dependencies, so get and newInstance each return a new
 * OwnersLandingViewModel on every call, and create returns a new factory on every call.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OwnersLandingViewModel_Factory implements Factory<OwnersLandingViewModel> {
  public OwnersLandingViewModel_Factory() {
  }

  // Each call builds a separate view model, so any sharing is up to the caller.
  @Override
  public OwnersLandingViewModel get() {
    return newInstance();
  }

  public static OwnersLandingViewModel_Factory create() {
    return new OwnersLandingViewModel_Factory();
  }

  public static OwnersLandingViewModel newInstance() {
    return new OwnersLandingViewModel();
  }
}
