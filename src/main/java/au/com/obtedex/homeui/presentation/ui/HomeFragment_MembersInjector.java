/*
 * Fills two injectable fields of an existing HomeFragment, a ViewModelProvider.Factory and a
 * LiveData of UserAccount, from providers captured when the injector is built. injectMembers asks
 * each provider for a value on every call and writes it through the static inject methods. Those
 * methods can also be called on their own to set a single field.
 */
package au.com.obtedex.homeui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The field this feeds carries the homeUserAccountLiveData name qualifier, as the Named
  // annotation on injectUserAccountLiveData records.
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The factory field is written before the LiveData field, and each provider is asked again on
    // every injection, so whether two fragments share an object depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field cannot be private, and nothing here checks the value for
    // null.
    instance.viewModelFactory = viewModelFactory;
  }

  @Named("homeUserAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.HomeFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(HomeFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
