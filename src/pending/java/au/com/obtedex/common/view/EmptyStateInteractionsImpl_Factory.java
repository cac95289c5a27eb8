/*
 * Creates EmptyStateInteractionsImpl objects for dependency injection from a view, a search model
 * and an error-state bottom sheet view state. get() resolves the three providers in that order and
 * passes the results to newInstance, which calls the constructor, so each call yields a new
 * interactions object.
 */
package au.com.obtedex.common.view;

import android.view.View;

import au.com.obtedex.common.model.searchservice.SearchModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyStateInteractionsImpl_Factory implements Factory<EmptyStateInteractionsImpl> {
  private final Provider<View> viewProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<ErrorStateBottomSheetViewState> viewStateProvider;

  public EmptyStateInteractionsImpl_Factory(Provider<View> viewProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<ErrorStateBottomSheetViewState> viewStateProvider) {
    this.viewProvider = viewProvider;
    this.searchModelProvider = searchModelProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public EmptyStateInteractionsImpl get() {
    // Every call asks each provider again, so the result uses whichever View, SearchModel and view
    // state those providers return at that moment.
    return newInstance(viewProvider.get(), searchModelProvider.get(), viewStateProvider.get());
  }

  public static EmptyStateInteractionsImpl_Factory create(Provider<View> viewProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<ErrorStateBottomSheetViewState> viewStateProvider) {
    return new EmptyStateInteractionsImpl_Factory(viewProvider, searchModelProvider, viewStateProvider);
  }

  /**
   * Static entry point for building the object directly from ready values.
   */
  public static EmptyStateInteractionsImpl newInstance(View view, SearchModel searchModel,
      ErrorStateBottomSheetViewState viewState) {
    return new EmptyStateInteractionsImpl(view, searchModel, viewState);
  }
}
