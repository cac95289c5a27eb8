/*
 * Fills the injected fields of a DebugSettingsActivity that already exists, instead of
 * constructing it. injectMembers takes one value from each of two providers and writes them
 * through two static setters, which can also be called on their own.
 */
package au.com.obtedex.debugui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public DebugSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    // The view model factory is written before the user account LiveData. Each provider is queried
    // once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.debugui.DebugSettingsActivity.viewModelFactory")
  public static void injectViewModelFactory(DebugSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The setter assigns the field directly, so the field must stay visible to this package;
    // making it private would stop this code from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  // The Named qualifier picks the LiveData binding called userAccountLiveData. Any other LiveData
  // of UserAccount in the graph is not used here.
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.debugui.DebugSettingsActivity.userAccountLiveData")
  public static void injectUserAccountLiveData(DebugSettingsActivity instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
