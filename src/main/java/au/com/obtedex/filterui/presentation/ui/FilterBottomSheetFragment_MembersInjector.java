/*
 * Fills the viewModelFactory field of a FilterBottomSheetFragment with a ViewModelProvider.Factory
 * taken from the stored provider. injectMembers fetches the factory and delegates the assignment
 * to injectViewModelFactory.
 */
package au.com.obtedex.filterui.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterBottomSheetFragment_MembersInjector implements MembersInjector<FilterBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FilterBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.filterui.presentation.ui.FilterBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field cannot be private and must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
