/*
 * Injects an AccountSecurityFragment with two values: the LiveData of UserAccount bound under the
 * name userAccountLiveData, and a TrackingSubmissionV3. The constructor is public and create
 * simply wraps it. injectMembers then resolves both providers and assigns the results to the
 * fragment's fields.
 */
package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;

import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountSecurityFragment_MembersInjector implements MembersInjector<AccountSecurityFragment> {
  /**
   * Held unresolved until injectMembers runs, so building the injector creates no LiveData.
   */
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  public AccountSecurityFragment_MembersInjector(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  public static MembersInjector<AccountSecurityFragment> create(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new AccountSecurityFragment_MembersInjector(userAccountLiveDataProvider, trackingSubmissionProvider);
  }

  @Override
  public void injectMembers(AccountSecurityFragment instance) {
    // Fields are set in declaration order, account data first, and each provider is resolved again
    // on every injectMembers call.
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
    injectTrackingSubmission(instance, trackingSubmissionProvider.get());
  }

  /**
   * The qualifier ties this field to the named userAccountLiveData binding rather than to any
   * other LiveData of UserAccount in the graph.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountSecurityFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(AccountSecurityFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }

  /**
   * Assigns the tracking object directly, replacing whatever the field held before.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountSecurityFragment.trackingSubmission")
  public static void injectTrackingSubmission(AccountSecurityFragment instance,
      TrackingSubmissionV3 trackingSubmission) {
    instance.trackingSubmission = trackingSubmission;
  }
}
