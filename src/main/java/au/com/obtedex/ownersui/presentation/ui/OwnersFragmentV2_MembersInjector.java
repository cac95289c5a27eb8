/*
 * Fills the two injected fields of OwnersFragmentV2. injectMembers takes one value from each
 * provider per call and sets the factory first, then the login LiveData. The static setters each
 * write a single field when only one is needed. Until this runs, reading either field throws,
 * because both are lateinit.
 */
package au.com.obtedex.ownersui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OwnersFragmentV2_MembersInjector implements MembersInjector<OwnersFragmentV2> {
  // The providers are kept and not read until injectMembers, so building this object resolves
  // nothing.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LiveData<Boolean>> isLoggedInLiveDataProvider;

  public OwnersFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<Boolean>> isLoggedInLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isLoggedInLiveDataProvider = isLoggedInLiveDataProvider;
  }

  public static MembersInjector<OwnersFragmentV2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LiveData<Boolean>> isLoggedInLiveDataProvider) {
    return new OwnersFragmentV2_MembersInjector(viewModelFactoryProvider, isLoggedInLiveDataProvider);
  }

  @Override
  public void injectMembers(OwnersFragmentV2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsLoggedInLiveData(instance, isLoggedInLiveDataProvider.get());
  }

  // Names the fragment field written here. The write goes straight to the field, because a Kotlin
  // lateinit var exposes its field with the property's public visibility.
  @InjectedFieldSignature("au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2.viewModelFactory")
  public static void injectViewModelFactory(OwnersFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2.isLoggedInLiveData")
  public static void injectIsLoggedInLiveData(OwnersFragmentV2 instance,
      LiveData<Boolean> isLoggedInLiveData) {
    instance.isLoggedInLiveData = isLoggedInLiveData;
  }
}
