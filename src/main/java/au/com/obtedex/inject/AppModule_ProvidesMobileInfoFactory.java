/*
 * Supplies MobileInfo by asking the module's providesMobileInfo method to build one from a
 * MobileInfoFactory obtained from its provider. Unlike the other bindings here, its ScopeMetadata
 * names no scope annotation, so this binding carries no scope.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.tracking.groupstatv2.MobileInfo;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvidesMobileInfoFactory implements Factory<MobileInfo> {
  private final AppModule module;

  private final Provider<MobileInfoFactory> factoryProvider;

  public AppModule_ProvidesMobileInfoFactory(AppModule module,
      Provider<MobileInfoFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobileInfo get() {
    // The MobileInfoFactory is resolved on every call and the module method runs each time, so
    // repeated calls may yield different MobileInfo objects.
    return providesMobileInfo(module, factoryProvider.get());
  }

  public static AppModule_ProvidesMobileInfoFactory create(AppModule module,
      Provider<MobileInfoFactory> factoryProvider) {
    return new AppModule_ProvidesMobileInfoFactory(module, factoryProvider);
  }

  public static MobileInfo providesMobileInfo(AppModule instance, MobileInfoFactory factory) {
    // A null MobileInfo from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMobileInfo(factory));
  }
}
