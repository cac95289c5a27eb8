/*
 * Builds SearchBarViewMediatorImpl objects for Dagger from providers of a View, a
 * SearchBarViewInteraction, a SearchBarViewState, a SearchFeature and a QaFeatureReleaseManager.
 * create wraps the providers, and get reads each one and forwards the values to newInstance, which
 * calls the constructor.
 */
package au.com.obtedex.feature.searchresult.searchbar;

import android.view.View;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.searchresult.SearchFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBarViewMediatorImpl_Factory implements Factory<SearchBarViewMediatorImpl> {
  private final Provider<View> viewProvider;

  /**
   * Typed by the SearchBarViewInteraction interface, so the mediator receives whichever
   * implementation the component binds; this factory does not pick one.
   */
  private final Provider<SearchBarViewInteraction> searchBarViewInteractionProvider;

  /**
   * The mediator gets its own reference to the search bar view state. Whether it shares that
   * object with the interaction depends on how the component scopes the binding.
   */
  private final Provider<SearchBarViewState> searchBarViewStateProvider;

  private final Provider<SearchFeature> searchFeatureProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public SearchBarViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<SearchBarViewInteraction> searchBarViewInteractionProvider,
      Provider<SearchBarViewState> searchBarViewStateProvider,
      Provider<SearchFeature> searchFeatureProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.viewProvider = viewProvider;
    this.searchBarViewInteractionProvider = searchBarViewInteractionProvider;
    this.searchBarViewStateProvider = searchBarViewStateProvider;
    this.searchFeatureProvider = searchFeatureProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public SearchBarViewMediatorImpl get() {
    // Every call resolves all five providers in constructor order and returns a new mediator; no
    // instance is cached here.
    return newInstance(viewProvider.get(), searchBarViewInteractionProvider.get(), searchBarViewStateProvider.get(), searchFeatureProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static SearchBarViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<SearchBarViewInteraction> searchBarViewInteractionProvider,
      Provider<SearchBarViewState> searchBarViewStateProvider,
      Provider<SearchFeature> searchFeatureProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new SearchBarViewMediatorImpl_Factory(viewProvider, searchBarViewInteractionProvider, searchBarViewStateProvider, searchFeatureProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Direct construction path used by get. Keep its parameter order identical to the mediator
   * constructor.
   */
  public static SearchBarViewMediatorImpl newInstance(View view,
      SearchBarViewInteraction searchBarViewInteraction, SearchBarViewState searchBarViewState,
      SearchFeature searchFeature, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new SearchBarViewMediatorImpl(view, searchBarViewInteraction, searchBarViewState, searchFeature, qaFeatureReleaseManager);
  }
}
