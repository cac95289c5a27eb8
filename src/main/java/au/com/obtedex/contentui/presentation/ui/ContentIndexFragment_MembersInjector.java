/*
 * Fills the injectable fields of a ContentIndexFragment that already exists. injectMembers asks
 * each of the two providers for a value and hands it to a static setter that assigns the field
 * directly. The static setters can also be called on their own with ready values, without the
 * providers.
 */
package au.com.obtedex.contentui.presentation.ui;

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
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentIndexFragment_MembersInjector implements MembersInjector<ContentIndexFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public ContentIndexFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  public static MembersInjector<ContentIndexFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    return new ContentIndexFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider);
  }

  @Override
  public void injectMembers(ContentIndexFragment instance) {
    // Providers are queried on every call, so injecting the same fragment twice may give it new
    // objects. The view model factory is set first, then the user account LiveData.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.contentui.presentation.ui.ContentIndexFragment.viewModelFactory")
  public static void injectViewModelFactory(ContentIndexFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment from another class, so the fragment's field must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  // The Named qualifier selects the LiveData bound under "contentUserAccountLiveData" rather than
  // any other LiveData of UserAccount in the graph.
  @Named("contentUserAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.contentui.presentation.ui.ContentIndexFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(ContentIndexFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
