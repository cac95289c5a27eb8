/*
 * Provides the tag manager DataLayer by resolving the Application and passing it through the
 * stored AppModule's providesDataLayer method. get and the static providesDataLayer helper form a
 * two-step path, with the helper holding the module call and null check so it can also be used
 * without a factory instance.
 */
package au.com.obtedex.inject;

import android.app.Application;

import com.google.android.gms.tagmanager.DataLayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesDataLayerFactory implements Factory<DataLayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDataLayerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataLayer get() {
    return providesDataLayer(module, applicationProvider.get());
  }

  public static AppModule_ProvidesDataLayerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesDataLayerFactory(module, applicationProvider);
  }

  public static DataLayer providesDataLayer(AppModule instance, Application application) {
    // checkNotNullFromProvides fails with a NullPointerException if the module hands back null, so
    // a null DataLayer is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDataLayer(application));
  }
}
