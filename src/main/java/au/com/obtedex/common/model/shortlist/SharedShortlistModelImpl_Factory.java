/*
 * Supplies SharedShortlistModelImpl objects by gathering five dependencies: the shared-shortlist
 * adapter API, the account model, the A/B test manager, a boolean preference and a
 * FirebaseDynamicLinks instance. The constructor or create stores the providers unchanged. Each
 * get call resolves every provider once and forwards the values to newInstance, which invokes the
 * model constructor.
 */
package au.com.obtedex.common.model.shortlist;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.data.api.BooleanPreference;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A javax.inject.Named qualifier is recorded for this binding, so at least one injected dependency
 * is looked up by name as well as by type; the metadata does not say which.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedShortlistModelImpl_Factory implements Factory<SharedShortlistModelImpl> {
  private final Provider<AdapterSharedShortlistApiService> apiProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  // The preference is held only as a provider, so it is not read until get runs.
  private final Provider<BooleanPreference> shortlistInviteCancelledPrefProvider;

  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  public SharedShortlistModelImpl_Factory(
      Provider<AdapterSharedShortlistApiService> apiProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<BooleanPreference> shortlistInviteCancelledPrefProvider,
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    this.apiProvider = apiProvider;
    this.accountModelProvider = accountModelProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.shortlistInviteCancelledPrefProvider = shortlistInviteCancelledPrefProvider;
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public SharedShortlistModelImpl get() {
    // FirebaseDynamicLinks is resolved last, after the four other providers, and an exception in
    // any earlier provider stops construction before it is reached. Every call yields a new
    // SharedShortlistModelImpl.
    return newInstance(apiProvider.get(), accountModelProvider.get(), abTestManagerProvider.get(), shortlistInviteCancelledPrefProvider.get(), firebaseDynamicLinksProvider.get());
  }

  public static SharedShortlistModelImpl_Factory create(
      Provider<AdapterSharedShortlistApiService> apiProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<BooleanPreference> shortlistInviteCancelledPrefProvider,
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new SharedShortlistModelImpl_Factory(apiProvider, accountModelProvider, abTestManagerProvider, shortlistInviteCancelledPrefProvider, firebaseDynamicLinksProvider);
  }

  // A direct construction path for callers that already hold the five values, in which no provider
  // is consulted and the arguments go to the constructor in the same order.
  public static SharedShortlistModelImpl newInstance(AdapterSharedShortlistApiService api,
      DomainAccountModel accountModel, AbTestManager abTestManager,
      BooleanPreference shortlistInviteCancelledPref, FirebaseDynamicLinks firebaseDynamicLinks) {
    return new SharedShortlistModelImpl(api, accountModel, abTestManager, shortlistInviteCancelledPref, firebaseDynamicLinks);
  }
}
