/*
 * Fills three injectable fields of a MySearchesFragment that was created elsewhere: its
 * ViewModelProvider.Factory, a LiveData of UserAccount and a ReinventSearchFeature. create()
 * captures a Provider for each field. injectMembers resolves each provider and writes the value
 * through a static inject method that assigns the field directly. These fields stay unset until
 * injectMembers has run on the instance, so the fragment must not read them before that.
 */
package au.com.obtedex.mysearches.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.feature.ReinventSearchFeature;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MySearchesFragment_MembersInjector implements MembersInjector<MySearchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the LiveData bound under the name homeUserAccountLiveData, which is the qualifier
  // placed on injectUserAccountLiveData.
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private MySearchesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  public static MembersInjector<MySearchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new MySearchesFragment_MembersInjector(viewModelFactoryProvider, userAccountLiveDataProvider, reinventSearchFeatureProvider);
  }

  @Override
  public void injectMembers(MySearchesFragment instance) {
    // Each call resolves all three providers again and overwrites the fields in this order: view
    // model factory, user account LiveData, then the reinvent search feature.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
    injectReinventSearchFeature(instance, reinventSearchFeatureProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package. Renaming it or
  // making it private breaks this method.
  @InjectedFieldSignature("au.com.obtedex.mysearches.ui.MySearchesFragment.viewModelFactory")
  public static void injectViewModelFactory(MySearchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The Named qualifier selects which LiveData<UserAccount> binding is injected when more than one
  // exists.
  @InjectedFieldSignature("au.com.obtedex.mysearches.ui.MySearchesFragment.userAccountLiveData")
  @Named("homeUserAccountLiveData")
  public static void injectUserAccountLiveData(MySearchesFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }

  // This method can be called on its own to set only this field without touching the other two.
  @InjectedFieldSignature("au.com.obtedex.mysearches.ui.MySearchesFragment.reinventSearchFeature")
  public static void injectReinventSearchFeature(MySearchesFragment instance,
      ReinventSearchFeature reinventSearchFeature) {
    instance.reinventSearchFeature = reinventSearchFeature;
  }
}
