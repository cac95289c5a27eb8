/*
 * Hands out a ConnectionClassManager straight from DataModule.provideConnectionClassManager with
 * no other inputs; this is the type the bandwidth provider factory takes as its first dependency.
 */
package au.com.obtedex.inject;

import com.facebook.network.connectionclass.ConnectionClassManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideConnectionClassManagerFactory implements Factory<ConnectionClassManager> {
  private final DataModule module;

  public DataModule_ProvideConnectionClassManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ConnectionClassManager get() {
    // No dependency is resolved first; each call goes directly to the module.
    return provideConnectionClassManager(module);
  }

  public static DataModule_ProvideConnectionClassManagerFactory create(DataModule module) {
    return new DataModule_ProvideConnectionClassManagerFactory(module);
  }

  public static ConnectionClassManager provideConnectionClassManager(DataModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionClassManager());
  }
}
