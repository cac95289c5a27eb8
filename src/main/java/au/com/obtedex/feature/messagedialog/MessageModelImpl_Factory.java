/*
 * Builds MessageModelImpl for Dagger from two providers, the API service and the string-set
 * preference of read messages. The factory holds only the providers. Each get() resolves both and
 * constructs a new instance, so any sharing depends on how those providers are scoped.
 */
package au.com.obtedex.feature.messagedialog;

import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The metadata carries no values: no scope and no qualifier are recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageModelImpl_Factory implements Factory<MessageModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<StringSetPreference> readMessagePreferenceProvider;

  public MessageModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<StringSetPreference> readMessagePreferenceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.readMessagePreferenceProvider = readMessagePreferenceProvider;
  }

  // Resolves the service before the preference, matching the constructor's parameter order.
  @Override
  public MessageModelImpl get() {
    return newInstance(adapterApiServiceProvider.get(), readMessagePreferenceProvider.get());
  }

  // This static entry point wraps the two providers in a new factory.
  public static MessageModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<StringSetPreference> readMessagePreferenceProvider) {
    return new MessageModelImpl_Factory(adapterApiServiceProvider, readMessagePreferenceProvider);
  }

  // Forwards the two values straight to the constructor.
  public static MessageModelImpl newInstance(AdapterApiService adapterApiService, StringSetPreference readMessagePreference) {
    return new MessageModelImpl(adapterApiService, readMessagePreference);
  }
}
