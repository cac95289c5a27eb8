/*
 * Sets the dependencies of a MyDetailsFragment: a ViewModelProvider.Factory, and the LiveData of
 * UserAccount bound under the name userAccountLiveData. create stores both providers.
 * injectMembers resolves them and passes each value to a static inject method that assigns the
 * matching fragment field, factory first.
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
public final class MyDetailsFragment_MembersInjector implements MembersInjector<MyDetailsFragment> {
  /**
   * Only stored and forwarded; this class never calls the factory itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public MyDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<MyDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new MyDetailsFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(MyDetailsFragment instance) {
    // Both providers are resolved on each call, so a second injection of a fragment receives
    // freshly resolved values rather than cached ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  /**
   * Static, so the field can be set without an injector; the argument is assigned as given, null
   * included.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Named qualifier selects the userAccountLiveData binding, so a differently qualified
   * LiveData of UserAccount in the graph would not be used here.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(MyDetailsFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
