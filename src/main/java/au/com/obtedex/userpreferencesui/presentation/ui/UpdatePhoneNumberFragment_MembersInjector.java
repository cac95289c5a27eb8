/*
 * Wires an UpdatePhoneNumberFragment by assigning to its fields a ViewModelProvider.Factory and
 * the LiveData of UserAccount bound under the name userAccountLiveData. Both providers are
 * captured at construction or through create. injectMembers resolves them one after the other,
 * handing each value to its static inject method.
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
public final class UpdatePhoneNumberFragment_MembersInjector implements MembersInjector<UpdatePhoneNumberFragment> {
  /**
   * Unresolved until injection, so building the injector does not create a factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public UpdatePhoneNumberFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<UpdatePhoneNumberFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new UpdatePhoneNumberFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneNumberFragment instance) {
    // The order is factory, then account data; each provider is queried once per injectMembers
    // call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  /**
   * Static and public, so the field can be filled without a provider; any value, null included, is
   * stored as given.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(UpdatePhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Named qualifier keeps this field tied to the userAccountLiveData binding; the method
   * assigns its argument directly.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(UpdatePhoneNumberFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
