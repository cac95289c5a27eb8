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
public final class MyDetailsFragment_MembersInjector implements MembersInjector<MyDetailsFragment> {
  /**
   * This is a direct field write, so viewModelFactory must remain visible within this package. It
   * is null until injection.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value must be the LiveData<UserAccount> bound under "userAccountLiveData". An unnamed
   * binding will not do.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(MyDetailsFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
