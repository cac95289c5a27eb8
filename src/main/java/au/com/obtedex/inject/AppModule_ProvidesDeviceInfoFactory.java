/*
 * Supplies DeviceInfo by handing a Context to the module's providesDeviceInfo method. The
 * dependency is a Context provider rather than the Application, so whichever Context the graph
 * binds is what the module receives; get resolves it on each call, and the static helper performs
 * the call and the null check.
 */
package au.com.obtedex.inject;

import android.content.Context;

import au.com.obtedex.feature.featureflag.DeviceInfo;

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
public final class AppModule_ProvidesDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDeviceInfoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return providesDeviceInfo(module, contextProvider.get());
  }

  public static AppModule_ProvidesDeviceInfoFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDeviceInfoFactory(module, contextProvider);
  }

  public static DeviceInfo providesDeviceInfo(AppModule instance, Context context) {
    // A null DeviceInfo from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfo(context));
  }
}
