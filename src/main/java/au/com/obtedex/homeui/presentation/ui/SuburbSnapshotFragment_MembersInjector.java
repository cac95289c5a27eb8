/*
 * Copies four dependencies into a SuburbSnapshotFragment: a ViewModelProvider.Factory, a Gson, a
 * version-name String and a LiveData of UserAccount. The constructor stores one Provider per
 * field. injectMembers takes a value from each provider and hands it to the matching static
 * setter, which writes the field directly. Those fields must therefore be reachable from this
 * package and not final.
 */
package au.com.obtedex.homeui.presentation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.user.UserAccount;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata({
    "au.com.obtedex.tracking.di.VersionName",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SuburbSnapshotFragment_MembersInjector implements MembersInjector<SuburbSnapshotFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  public SuburbSnapshotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> versionNameProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.versionNameProvider = versionNameProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
  }

  @Override
  public void injectMembers(SuburbSnapshotFragment instance) {
    // Each provider is asked once per call, in this order. If one throws, the later fields stay
    // unset and the fragment is left partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
  }

  // Each static setter can be called on its own by code that already holds the value. None checks
  // for null, so a null argument is stored as is.
  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment.viewModelFactory")
  public static void injectViewModelFactory(SuburbSnapshotFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment.gson")
  public static void injectGson(SuburbSnapshotFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment.versionName")
  public static void injectVersionName(SuburbSnapshotFragment instance, String versionName) {
    instance.versionName = versionName;
  }

  // Carries the field's homeUserAccountLiveData qualifier, so only the LiveData bound under that
  // name is meant to arrive in this field.
  @Named("homeUserAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(SuburbSnapshotFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }
}
