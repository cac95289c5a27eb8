/*
 * Supplies PreApprovalInteractionImpl instances from two providers: a weakly held activity, kept
 * in the field named contextProvider, and a website config object. Each get() reads both providers
 * and passes the values to newInstance, which calls the constructor. create() wires a factory from
 * providers. newInstance() builds an interaction directly from values already in hand.
 */
package au.com.obtedex.feature.propertynextstep.interactions;

import android.app.Activity;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreApprovalInteractionImpl_Factory implements Factory<PreApprovalInteractionImpl> {
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  public PreApprovalInteractionImpl_Factory(Provider<WeakReference<Activity>> contextProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    this.contextProvider = contextProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
  }

  @Override
  public PreApprovalInteractionImpl get() {
    // Nothing is cached, so every call creates a new interaction. The value named context is a
    // WeakReference to an Activity, and it is passed on still wrapped, not dereferenced here.
    return newInstance(contextProvider.get(), domainHomeLoansWebsiteConfigProvider.get());
  }

  public static PreApprovalInteractionImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    return new PreApprovalInteractionImpl_Factory(contextProvider, domainHomeLoansWebsiteConfigProvider);
  }

  public static PreApprovalInteractionImpl newInstance(WeakReference<Activity> context,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    return new PreApprovalInteractionImpl(context, domainHomeLoansWebsiteConfig);
  }
}
