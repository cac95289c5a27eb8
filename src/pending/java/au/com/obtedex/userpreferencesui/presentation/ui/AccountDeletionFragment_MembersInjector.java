package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountDeletionFragment_MembersInjector implements MembersInjector<AccountDeletionFragment> {
  /**
   * Only a LiveData<UserAccount> bound under the name "userAccountLiveData" satisfies this field.
   * An unqualified binding of the same type does not.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(AccountDeletionFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    // The field is assigned directly, so it must stay visible within this package. Until this
    // runs, the field keeps its default null.
    instance.userAccountLiveData = userAccountLiveData;
  }

  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDeletionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is assigned as given. These setters run independently, so their order does not
    // matter.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment.trackingSubmission")
  public static void injectTrackingSubmission(AccountDeletionFragment instance,
      TrackingSubmissionV3 trackingSubmission) {
    instance.trackingSubmission = trackingSubmission;
  }
}
