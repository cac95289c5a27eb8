/*
 * Fills two injected fields of a SearchFragment: its ViewModelProvider.Factory and a LiveData of
 * UserAccount qualified by the name userAccountLiveData. injectMembers resolves each provider and
 * assigns the results through the static inject methods, the view-model factory first and the
 * account LiveData second.
 */
package au.com.obtedex.searchui.presentation.ui;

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
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  // Each call asks both providers again, once for every fragment being injected.
  @Override
  public void injectMembers(SearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  // Assigns the field directly, so SearchFragment.viewModelFactory must be visible from this
  // package rather than private.
  @InjectedFieldSignature("au.com.obtedex.searchui.presentation.ui.SearchFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The Named qualifier selects which LiveData of UserAccount binding feeds this field. This field
  // must also be non-private, since it is assigned directly.
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.searchui.presentation.ui.SearchFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(SearchFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
