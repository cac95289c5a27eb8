/*
 * Sets four fields on a TypeAheadFragment that already exists, instead of passing the values to a
 * constructor. The constructor stores one provider per field. injectMembers then takes one value
 * from each provider and hands it to a matching static setter, which writes straight into the
 * fragment's field. The setters can also be called alone to set a single field without any
 * provider.
 */
package au.com.obtedex.searchui.typeahead;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.data.user.UserAccount;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier is listed here because one injected field, the user account LiveData, must
 * come from a named binding rather than from its type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TypeAheadFragment_MembersInjector implements MembersInjector<TypeAheadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  public TypeAheadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  /**
   * The four fields are set in this order each time the method runs. Calling it again reads every
   * provider again and overwrites all four fields with the new values.
   */
  @Override
  public void injectMembers(TypeAheadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
    injectReinventSearchFeature(instance, reinventSearchFeatureProvider.get());
  }

  /**
   * The signature string names the field being set. The direct assignment needs that field to be
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("au.com.obtedex.searchui.typeahead.TypeAheadFragment.viewModelFactory")
  public static void injectViewModelFactory(TypeAheadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("au.com.obtedex.searchui.typeahead.TypeAheadFragment.gson")
  public static void injectGson(TypeAheadFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The value must come from the binding named userAccountLiveData. A plain LiveData<UserAccount>
   * binding without that name does not match this field.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.searchui.typeahead.TypeAheadFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(TypeAheadFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }

  @InjectedFieldSignature("au.com.obtedex.searchui.typeahead.TypeAheadFragment.reinventSearchFeature")
  public static void injectReinventSearchFeature(TypeAheadFragment instance,
      ReinventSearchFeature reinventSearchFeature) {
    instance.reinventSearchFeature = reinventSearchFeature;
  }
}
