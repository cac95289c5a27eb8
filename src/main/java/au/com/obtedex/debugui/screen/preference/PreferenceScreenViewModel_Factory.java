/*
 * Builds PreferenceScreenViewModel objects for Dagger from one DispatcherProvider and six
 * StringPreference values. create stores seven providers, and each get call takes one value from
 * every provider and passes them through newInstance to the constructor. Because the six
 * preferences share one type, only argument position keeps them apart in all three methods.
 */
package au.com.obtedex.debugui.screen.preference;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The six qualifiers listed here are what tell the six StringPreference bindings apart in the
 * graph. Each one maps to one provider field below.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.valdavio.domain.basefeature.api.AdapterApiUrl",
    "com.valdavio.domain.basefeature.api.GraphQLApiUrl",
    "com.valdavio.domain.basefeature.api.WebApiUrl",
    "com.valdavio.domain.basefeature.api.BounceBaseUrl",
    "com.valdavio.domain.basefeature.api.RetrofitLogLevel",
    "com.valdavio.domain.basefeature.api.BandwidthOverride"
})
@DaggerGenerated
public final class PreferenceScreenViewModel_Factory implements Factory<PreferenceScreenViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  // The remaining preference providers all have the same type, so only the field names and the
  // order they are passed in keep them from being mixed up.
  private final Provider<StringPreference> adapterApiUrlPreferenceProvider;

  private final Provider<StringPreference> graphQLApiUrlPreferenceProvider;

  private final Provider<StringPreference> webApiUrlPreferenceProvider;

  private final Provider<StringPreference> bounceBaseUrlPreferenceProvider;

  private final Provider<StringPreference> retrofitLogLevelPreferenceProvider;

  private final Provider<StringPreference> bandwidthOverridePreferenceProvider;

  // The order of parameters is dispatcher, adapter API URL, GraphQL API URL, web API URL, bounce
  // base URL, Retrofit log level, then bandwidth override; create, get and newInstance all follow
  // this order.
  private PreferenceScreenViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<StringPreference> adapterApiUrlPreferenceProvider,
      Provider<StringPreference> graphQLApiUrlPreferenceProvider,
      Provider<StringPreference> webApiUrlPreferenceProvider,
      Provider<StringPreference> bounceBaseUrlPreferenceProvider,
      Provider<StringPreference> retrofitLogLevelPreferenceProvider,
      Provider<StringPreference> bandwidthOverridePreferenceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.adapterApiUrlPreferenceProvider = adapterApiUrlPreferenceProvider;
    this.graphQLApiUrlPreferenceProvider = graphQLApiUrlPreferenceProvider;
    this.webApiUrlPreferenceProvider = webApiUrlPreferenceProvider;
    this.bounceBaseUrlPreferenceProvider = bounceBaseUrlPreferenceProvider;
    this.retrofitLogLevelPreferenceProvider = retrofitLogLevelPreferenceProvider;
    this.bandwidthOverridePreferenceProvider = bandwidthOverridePreferenceProvider;
  }

  @Override
  public PreferenceScreenViewModel get() {
    // If any two preference arguments were swapped, the code would still compile, but the view
    // model would silently receive the wrong preference. Each provider is queried once per get.
    return newInstance(dispatcherProvider.get(), adapterApiUrlPreferenceProvider.get(), graphQLApiUrlPreferenceProvider.get(), webApiUrlPreferenceProvider.get(), bounceBaseUrlPreferenceProvider.get(), retrofitLogLevelPreferenceProvider.get(), bandwidthOverridePreferenceProvider.get());
  }

  public static PreferenceScreenViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StringPreference> adapterApiUrlPreferenceProvider,
      Provider<StringPreference> graphQLApiUrlPreferenceProvider,
      Provider<StringPreference> webApiUrlPreferenceProvider,
      Provider<StringPreference> bounceBaseUrlPreferenceProvider,
      Provider<StringPreference> retrofitLogLevelPreferenceProvider,
      Provider<StringPreference> bandwidthOverridePreferenceProvider) {
    // The provider arguments are forwarded unchanged and in the same order as the private
    // constructor expects them.
    return new PreferenceScreenViewModel_Factory(dispatcherProvider, adapterApiUrlPreferenceProvider, graphQLApiUrlPreferenceProvider, webApiUrlPreferenceProvider, bounceBaseUrlPreferenceProvider, retrofitLogLevelPreferenceProvider, bandwidthOverridePreferenceProvider);
  }

  // This order matches the PreferenceScreenViewModel constructor parameter by parameter; for
  // example, the fifth argument is the bounce base URL preference.
  public static PreferenceScreenViewModel newInstance(DispatcherProvider dispatcher,
      StringPreference adapterApiUrlPreference, StringPreference graphQLApiUrlPreference,
      StringPreference webApiUrlPreference, StringPreference bounceBaseUrlPreference,
      StringPreference retrofitLogLevelPreference, StringPreference bandwidthOverridePreference) {
    return new PreferenceScreenViewModel(dispatcher, adapterApiUrlPreference, graphQLApiUrlPreference, webApiUrlPreference, bounceBaseUrlPreference, retrofitLogLevelPreference, bandwidthOverridePreference);
  }
}
