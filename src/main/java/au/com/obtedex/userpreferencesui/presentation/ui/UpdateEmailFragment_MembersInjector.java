/*
 * Supplies an UpdateEmailFragment with a ViewModelProvider.Factory and the LiveData of UserAccount
 * qualified by the name userAccountLiveData. The injector keeps one provider per field.
 * injectMembers reads both providers and routes each value through a static inject method that
 * assigns the fragment field, factory first.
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
public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Must yield the binding named userAccountLiveData, as marked on injectUserAccountLiveData.
   */
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public UpdateEmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new UpdateEmailFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    // Providers are consulted on each call rather than cached, so repeated injection picks up
    // whatever they return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  /**
   * Static, so the factory can be set without an injector instance; the argument is assigned as
   * given.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(UpdateEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The qualifier keeps this field bound to userAccountLiveData, and the value overwrites any
   * earlier one.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(UpdateEmailFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
