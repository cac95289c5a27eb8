/*
 * Fills OnboardingFragment's viewModelFactory field after the fragment has been constructed:
 * create stores a ViewModelProvider.Factory provider, and injectMembers resolves it and writes the
 * result into the given fragment.
 */
package au.com.obtedex.onboardingui.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private OnboardingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The fragment has to be injected before anything reads viewModelFactory, because the field
    // stays unset until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("au.com.obtedex.onboardingui.presentation.ui.OnboardingFragment.viewModelFactory")
  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly from another class in the same package, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
