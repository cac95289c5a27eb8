/*
 * Supplies refinance calculator view models to Dagger, built from a provider of the Android
 * Application.
 */
package au.com.obtedex.presentation.ui.calculator.reficalculator;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefiCalculatorViewModel_Factory implements Factory<RefiCalculatorViewModel> {
  private final Provider<Application> applicationProvider;

  public RefiCalculatorViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefiCalculatorViewModel get() {
    // Asks the provider again on every call and wraps the result in a new view model, so each
    // get() returns a separate instance.
    return newInstance(applicationProvider.get());
  }

  public static RefiCalculatorViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RefiCalculatorViewModel_Factory(applicationProvider);
  }

  // Builds straight from an Application the caller already has, skipping the provider.
  public static RefiCalculatorViewModel newInstance(Application application) {
    return new RefiCalculatorViewModel(application);
  }
}
