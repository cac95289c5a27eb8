/*
 * Factory for the module's named LocationSearchActivityView binding. Each get() takes the root
 * view from its provider and returns it through providesSearchActivityView, unchanged.
 */
package au.com.obtedex.feature.locationsearch.inject;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class LocationSearchActivityModule_ProvidesSearchActivityViewFactory implements Factory<View> {
  private final LocationSearchActivityModule module;

  private final Provider<View> activityLayoutViewProvider;

  public LocationSearchActivityModule_ProvidesSearchActivityViewFactory(LocationSearchActivityModule module, Provider<View> activityLayoutViewProvider) {
    this.module = module;
    this.activityLayoutViewProvider = activityLayoutViewProvider;
  }

  @Override
  public View get() {
    // The same view comes back on every call, because the module method returns its argument and
    // the view provider supplies the bound instance.
    return providesSearchActivityView(module, activityLayoutViewProvider.get());
  }

  public static LocationSearchActivityModule_ProvidesSearchActivityViewFactory create(LocationSearchActivityModule module, Provider<View> activityLayoutViewProvider) {
    return new LocationSearchActivityModule_ProvidesSearchActivityViewFactory(module, activityLayoutViewProvider);
  }

  /**
   * checkNotNullFromProvides throws if the method returns null; its non-null Kotlin parameter
   * already rules out a null view.
   */
  public static View providesSearchActivityView(LocationSearchActivityModule instance, View activityLayoutView) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchActivityView(activityLayoutView));
  }
}
