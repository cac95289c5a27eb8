/*
 * Injects a NotificationPreferencesFragment with three dependencies: a ViewModelProvider.Factory,
 * a LiveData of Boolean bound under the name isLoggedInLiveData, and the LiveData of UserAccount
 * bound under userAccountLiveData. create keeps the three providers. injectMembers resolves each
 * in turn and assigns it to the fragment through the matching static inject method. The Named
 * annotations on those methods record which qualified binding fills each LiveData field.
 */
package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationPreferencesFragment_MembersInjector implements MembersInjector<NotificationPreferencesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the Boolean LiveData qualified as isLoggedInLiveData. It is a binding separate from
   * the account LiveData and is resolved on its own.
   */
  private final Provider<LiveData<Boolean>> isLoggedInLiveDataProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public NotificationPreferencesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<Boolean>> isLoggedInLiveDataProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isLoggedInLiveDataProvider = isLoggedInLiveDataProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<NotificationPreferencesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<Boolean>> isLoggedInLiveDataProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new NotificationPreferencesFragment_MembersInjector(viewModelFactoryProvider, isLoggedInLiveDataProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesFragment instance) {
    // Each injectMembers call resolves all three providers again. Values are assigned factory
    // first, then login state, then account data.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsLoggedInLiveData(instance, isLoggedInLiveDataProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  /**
   * Assigns the factory directly into the fragment field, overwriting any earlier value.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the login-state LiveData in the fragment; the qualifier matches the Named binding this
   * provider was chosen for.
   */
  @Named("isLoggedInLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment.isLoggedInLiveData")
  public static void injectIsLoggedInLiveData(NotificationPreferencesFragment instance,
      LiveData<Boolean> isLoggedInLiveData) {
    instance.isLoggedInLiveData = isLoggedInLiveData;
  }

  /**
   * Writes the account LiveData last. Like the other inject methods, it assigns the argument as
   * given, null included.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(NotificationPreferencesFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
