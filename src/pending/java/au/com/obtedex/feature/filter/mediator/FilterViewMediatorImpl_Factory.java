/*
 * Builds FilterViewMediatorImpl for Dagger from a weakly held View and a FilterView.Interactions.
 * get() resolves both providers on each call and hands the values to newInstance, so every call
 * yields a new mediator.
 */
package au.com.obtedex.feature.filter.mediator;

import android.view.View;

import au.com.obtedex.feature.filter.view.FilterView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewMediatorImpl_Factory implements Factory<FilterViewMediatorImpl> {
  /**
   * The View comes inside a WeakReference, so the mediator does not hold the view strongly through
   * this argument.
   */
  private final Provider<WeakReference<View>> weakViewProvider;

  private final Provider<FilterView.Interactions> interactionsProvider;

  public FilterViewMediatorImpl_Factory(Provider<WeakReference<View>> weakViewProvider,
      Provider<FilterView.Interactions> interactionsProvider) {
    this.weakViewProvider = weakViewProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public FilterViewMediatorImpl get() {
    // The view is resolved first and the interactions second, matching the constructor order.
    return newInstance(weakViewProvider.get(), interactionsProvider.get());
  }

  public static FilterViewMediatorImpl_Factory create(
      Provider<WeakReference<View>> weakViewProvider,
      Provider<FilterView.Interactions> interactionsProvider) {
    // Wiring only. No provider is called here.
    return new FilterViewMediatorImpl_Factory(weakViewProvider, interactionsProvider);
  }

  public static FilterViewMediatorImpl newInstance(WeakReference<View> weakView,
      FilterView.Interactions interactions) {
    return new FilterViewMediatorImpl(weakView, interactions);
  }
}
