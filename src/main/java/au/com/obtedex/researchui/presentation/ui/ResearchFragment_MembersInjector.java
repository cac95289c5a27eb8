/*
 * Fills the two injected fields of an existing ResearchFragment. injectMembers takes one value
 * from each provider and passes it to the matching static inject method, which assigns the field
 * directly. The static methods can also be called on their own to set a single field.
 */
package au.com.obtedex.researchui.presentation.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ResearchFragment_MembersInjector implements MembersInjector<ResearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public ResearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  @Override
  public void injectMembers(ResearchFragment instance) {
    // The view model factory is assigned before the user account LiveData. Both fields are written
    // on every call, so injecting the same fragment twice replaces the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.researchui.presentation.ui.ResearchFragment.viewModelFactory")
  public static void injectViewModelFactory(ResearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment from another class compiles only because the field is not private and both
    // classes are in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  // @Named means the LiveData must come from the binding qualified as userAccountLiveData, not
  // from an unqualified LiveData<UserAccount>.
  @InjectedFieldSignature("au.com.obtedex.researchui.presentation.ui.ResearchFragment.userAccountLiveData")
  @Named("userAccountLiveData")
  public static void injectUserAccountLiveData(ResearchFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
