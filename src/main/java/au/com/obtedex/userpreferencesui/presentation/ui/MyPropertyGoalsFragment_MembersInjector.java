/*
 * Populates a MyPropertyGoalsFragment with a ViewModelProvider.Factory and the LiveData of
 * UserAccount qualified as userAccountLiveData. The public constructor and create both just keep
 * the two providers. On injectMembers, each provider is read once and its value is written to the
 * fragment through the static injectViewModelFactory and injectUserAccountLiveData methods.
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
public final class MyPropertyGoalsFragment_MembersInjector implements MembersInjector<MyPropertyGoalsFragment> {
  /**
   * Held unresolved until injectMembers runs, so nothing is created when the injector itself is
   * built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public MyPropertyGoalsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<MyPropertyGoalsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new MyPropertyGoalsFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(MyPropertyGoalsFragment instance) {
    // The factory provider is resolved before the account LiveData provider. This order matters
    // only if resolving one has side effects on the other.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyPropertyGoalsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyPropertyGoalsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Callable directly with any LiveData, so a caller that already has the named
   * userAccountLiveData value can skip the provider.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.MyPropertyGoalsFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(MyPropertyGoalsFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
