/*
 * Produces a BandwidthProvider from two inputs, a ConnectionClassManager and a StringPreference,
 * each pulled from its own provider and handed to DataModule.provideBandwidthProvider. The
 * ConnectionClassManager can come from the ConnectionClassManager factory in this package. A null
 * result from the module is rejected.
 */
package au.com.obtedex.inject;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.io.BandwidthProvider;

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
public final class DataModule_ProvideBandwidthProviderFactory implements Factory<BandwidthProvider> {
  private final DataModule module;

  // Source of the first argument to the module method; it is read on every get().
  private final Provider<ConnectionClassManager> connectionClassManagerProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  public DataModule_ProvideBandwidthProviderFactory(DataModule module, Provider<ConnectionClassManager> connectionClassManagerProvider, Provider<StringPreference> stringPreferenceProvider) {
    this.module = module;
    this.connectionClassManagerProvider = connectionClassManagerProvider;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public BandwidthProvider get() {
    // Java evaluates arguments left to right, so the ConnectionClassManager is resolved before the
    // StringPreference; if the first provider throws, the second is never called.
    return provideBandwidthProvider(module, connectionClassManagerProvider.get(), stringPreferenceProvider.get());
  }

  public static DataModule_ProvideBandwidthProviderFactory create(DataModule module, Provider<ConnectionClassManager> connectionClassManagerProvider, Provider<StringPreference> stringPreferenceProvider) {
    return new DataModule_ProvideBandwidthProviderFactory(module, connectionClassManagerProvider, stringPreferenceProvider);
  }

  public static BandwidthProvider provideBandwidthProvider(DataModule instance, ConnectionClassManager connectionClassManager, StringPreference stringPreference) {
    // Argument order must match the module method's signature: manager first, preference second.
    return Preconditions.checkNotNullFromProvides(instance.provideBandwidthProvider(connectionClassManager, stringPreference));
  }
}
