/*
 * Builds BranchTracker objects from four providers. The constructor or create stores them; each
 * get call asks every provider for a current value, in constructor order, and hands the results to
 * newInstance, which calls the BranchTracker constructor. Nothing is cached here, so every get
 * yields a new tracker. Whether the GdprModel, dispatcher, context and scope are shared between
 * trackers depends on the providers passed in.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchTracker_Factory implements Factory<BranchTracker> {
  /**
   * Providers are stored without checks and only queried inside get, so a null provider goes
   * unnoticed until the first get call throws.
   */
  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<BranchEventDispatcher> branchEventDispatcherProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BranchTracker_Factory(Provider<GdprModel> gdprModelProvider,
      Provider<BranchEventDispatcher> branchEventDispatcherProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.gdprModelProvider = gdprModelProvider;
    this.branchEventDispatcherProvider = branchEventDispatcherProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BranchTracker get() {
    return newInstance(gdprModelProvider.get(), branchEventDispatcherProvider.get(), domainTrackingContextProvider.get(), scopeProvider.get());
  }

  public static BranchTracker_Factory create(Provider<GdprModel> gdprModelProvider,
      Provider<BranchEventDispatcher> branchEventDispatcherProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BranchTracker_Factory(gdprModelProvider, branchEventDispatcherProvider, domainTrackingContextProvider, scopeProvider);
  }

  /**
   * Skips the providers entirely; the argument order matches the BranchTracker constructor.
   */
  public static BranchTracker newInstance(GdprModel gdprModel,
      BranchEventDispatcher branchEventDispatcher, DomainTrackingContext domainTrackingContext,
      CoroutineScope scope) {
    return new BranchTracker(gdprModel, branchEventDispatcher, domainTrackingContext, scope);
  }
}
