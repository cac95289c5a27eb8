/*
 * Dagger factory that builds TealiumEventsHelperV3Impl from a Gson taken from its provider.
 */
package au.com.obtedex.tracking.tracker.tealium;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TealiumEventsHelperV3Impl_Factory implements Factory<TealiumEventsHelperV3Impl> {
  // The only dependency, held as a provider so that Gson is resolved when get() runs, not when the
  // factory is made.
  private final Provider<Gson> gsonProvider;

  public TealiumEventsHelperV3Impl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TealiumEventsHelperV3Impl get() {
    // Each call asks the provider again and builds a new instance; the factory caches nothing.
    return newInstance(gsonProvider.get());
  }

  public static TealiumEventsHelperV3Impl_Factory create(Provider<Gson> gsonProvider) {
    return new TealiumEventsHelperV3Impl_Factory(gsonProvider);
  }

  public static TealiumEventsHelperV3Impl newInstance(Gson gson) {
    return new TealiumEventsHelperV3Impl(gson);
  }
}
