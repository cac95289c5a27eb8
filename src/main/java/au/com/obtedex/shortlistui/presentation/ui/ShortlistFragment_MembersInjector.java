/*
 * Sets the two injected fields of a ShortlistFragment: a view-model factory and the LiveData of
 * the user account bound under the name userAccountLiveData. injectMembers takes one value from
 * each provider and passes it to a static setter. Because the setters are static, other callers
 * can use them directly with values they already hold.
 */
package au.com.obtedex.shortlistui.presentation.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistFragment_MembersInjector implements MembersInjector<ShortlistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public ShortlistFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  @Override
  public void injectMembers(ShortlistFragment instance) {
    // The factory is set before the account LiveData, and each provider's get() runs once for each
    // fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment.viewModelFactory")
  public static void injectViewModelFactory(ShortlistFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The Named qualifier chooses which LiveData<UserAccount> binding fills this field. The setter
  // writes the fragment's field directly, so that field cannot be private.
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(ShortlistFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
