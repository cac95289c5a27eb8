package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  /**
   * Assigned directly, so viewModelFactory must stay visible within this package. It is null until
   * this runs.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(UpdateEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Accepts only the LiveData<UserAccount> bound under "userAccountLiveData", not an unnamed one.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(UpdateEmailFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
