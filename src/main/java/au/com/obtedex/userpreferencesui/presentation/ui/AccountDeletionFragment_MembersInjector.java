/*
 * Fills the injectable fields of an AccountDeletionFragment: the user account LiveData qualified
 * by the name userAccountLiveData, a ViewModelProvider.Factory and a TrackingSubmissionV3. create
 * stores the three providers. injectMembers resolves each one and writes it straight into the
 * fragment's field through the static inject methods, in that order. The fields are assigned
 * directly from this class, so they cannot be private in the fragment.
 */
package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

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
public final class AccountDeletionFragment_MembersInjector implements MembersInjector<AccountDeletionFragment> {
  /**
   * Must resolve to the binding qualified as userAccountLiveData, matching the Named annotation on
   * injectUserAccountLiveData.
   */
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  public AccountDeletionFragment_MembersInjector(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  public static MembersInjector<AccountDeletionFragment> create(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new AccountDeletionFragment_MembersInjector(userAccountLiveDataProvider, viewModelFactoryProvider, trackingSubmissionProvider);
  }

  @Override
  public void injectMembers(AccountDeletionFragment instance) {
    // Every call asks all three providers again, so injecting the same fragment twice replaces
    // each field with whatever the providers return at that time.
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingSubmission(instance, trackingSubmissionProvider.get());
  }

  /**
   * Public and static, so a caller holding a value can set this one field without a provider. The
   * Named qualifier records which LiveData binding belongs here.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(AccountDeletionFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }

  /**
   * Overwrites any factory already set on the instance; a null argument is stored as given.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDeletionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the tracking object without any check, replacing the previous field value.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.trackingSubmission")
  public static void injectTrackingSubmission(AccountDeletionFragment instance,
      TrackingSubmissionV3 trackingSubmission) {
    instance.trackingSubmission = trackingSubmission;
  }
}
