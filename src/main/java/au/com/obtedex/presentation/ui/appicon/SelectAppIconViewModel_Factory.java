/*
 * Builds SelectAppIconViewModel for Dagger. Each get makes a new view model and asks the provider
 * for its AppIconManager, which the @Singleton binding in AppIconModule keeps as one instance
 * within a component that installs that module.
 */
package au.com.obtedex.presentation.ui.appicon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAppIconViewModel_Factory implements Factory<SelectAppIconViewModel> {
  private final Provider<AppIconManager> appIconManagerProvider;

  public SelectAppIconViewModel_Factory(Provider<AppIconManager> appIconManagerProvider) {
    this.appIconManagerProvider = appIconManagerProvider;
  }

  @Override
  public SelectAppIconViewModel get() {
    return newInstance(appIconManagerProvider.get());
  }

  // create only wraps the provider; nothing is built until get is called.
  public static SelectAppIconViewModel_Factory create(Provider<AppIconManager> appIconManagerProvider) {
    return new SelectAppIconViewModel_Factory(appIconManagerProvider);
  }

  public static SelectAppIconViewModel newInstance(AppIconManager appIconManager) {
    return new SelectAppIconViewModel(appIconManager);
  }
}
