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
public final class UpdatePhoneNumberFragment_MembersInjector implements MembersInjector<UpdatePhoneNumberFragment> {
  /**
   * This is a direct field write, so the field cannot be private. It holds null until injection.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(UpdatePhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The binding must be named "userAccountLiveData". A LiveData<UserAccount> of the same type
   * without that name will not match.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(UpdatePhoneNumberFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
