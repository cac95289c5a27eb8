/*
 * Builds MixpanelEventsHelperV3Impl from a single Gson provider, following the same create, get
 * and newInstance path as the market-insights helper factory.
 */
package au.com.obtedex.tracking.tracker.mixpanel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelEventsHelperV3Impl_Factory implements Factory<MixpanelEventsHelperV3Impl> {
  private final Provider<Gson> gsonProvider;

  private MixpanelEventsHelperV3Impl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MixpanelEventsHelperV3Impl get() {
    return newInstance(gsonProvider.get());
  }

  public static MixpanelEventsHelperV3Impl_Factory create(Provider<Gson> gsonProvider) {
    return new MixpanelEventsHelperV3Impl_Factory(gsonProvider);
  }

  public static MixpanelEventsHelperV3Impl newInstance(Gson gson) {
    return new MixpanelEventsHelperV3Impl(gson);
  }
}
