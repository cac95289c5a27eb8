/*
 * Supplies a CallEmailToAgentListener by fetching an AdapterApiService from its provider and
 * passing it to AppModule.provideEmaiToAgentListener, which wraps the service in a new listener.
 * Each get() fetches the service again and builds another listener, and the factory itself holds
 * no result. create builds the factory, while the static provide method runs the module call on a
 * service the caller already has.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;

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
public final class AppModule_ProvideEmaiToAgentListenerFactory implements Factory<CallEmailToAgentListener> {
  private final AppModule module;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public AppModule_ProvideEmaiToAgentListenerFactory(AppModule module, Provider<AdapterApiService> adapterApiServiceProvider) {
    this.module = module;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public CallEmailToAgentListener get() {
    return provideEmaiToAgentListener(module, adapterApiServiceProvider.get());
  }

  public static AppModule_ProvideEmaiToAgentListenerFactory create(AppModule module, Provider<AdapterApiService> adapterApiServiceProvider) {
    return new AppModule_ProvideEmaiToAgentListenerFactory(module, adapterApiServiceProvider);
  }

  public static CallEmailToAgentListener provideEmaiToAgentListener(AppModule instance, AdapterApiService adapterApiService) {
    // A null listener from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmaiToAgentListener(adapterApiService));
  }
}
