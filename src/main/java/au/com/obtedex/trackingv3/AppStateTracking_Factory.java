/*
 * Builds AppStateTracking under Dagger's Factory contract. create wraps the providers for the V3
 * submission and the account model; each get asks both again and hands the results, in constructor
 * order, to newInstance. Every get yields a new tracker, and the providers' bindings decide what
 * it shares.
 */
package au.com.obtedex.trackingv3;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppStateTracking_Factory implements Factory<AppStateTracking> {
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<DomainAccountModel> domainAccountModelProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AppStateTracking_Factory(Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DomainAccountModel> domainAccountModelProvider) {
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.domainAccountModelProvider = domainAccountModelProvider;
  }

  @Override
  public AppStateTracking get() {
    return newInstance(trackingSubmissionProvider.get(), domainAccountModelProvider.get());
  }

  public static AppStateTracking_Factory create(
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DomainAccountModel> domainAccountModelProvider) {
    return new AppStateTracking_Factory(trackingSubmissionProvider, domainAccountModelProvider);
  }

  /**
   * Takes ready dependencies, so code that already holds them can build the tracker without a
   * factory.
   */
  public static AppStateTracking newInstance(TrackingSubmissionV3 trackingSubmission,
      DomainAccountModel domainAccountModel) {
    return new AppStateTracking(trackingSubmission, domainAccountModel);
  }
}
