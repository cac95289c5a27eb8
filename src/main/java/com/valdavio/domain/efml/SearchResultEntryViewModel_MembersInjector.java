/*
 * Fills the three injected fields of a SearchResultEntryViewModel after the object exists. Each
 * field has a Provider, kept from construction, and injectMembers asks each provider for a value
 * and hands it to a static setter. The setters write the fields directly, so those fields can't be
 * private and this injector has to stay in the view model's package. Every injectMembers call
 * fetches new values, so whether two view models share one object is up to the providers.
 */
package com.valdavio.domain.efml;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.search.util.CollapseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultEntryViewModel_MembersInjector implements MembersInjector<SearchResultEntryViewModel> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<CollapseConfig> collapseConfigProvider;

  private final Provider<StatusLabelHelper> statusLabelHelperProvider;

  public SearchResultEntryViewModel_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider,
      Provider<CollapseConfig> collapseConfigProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.collapseConfigProvider = collapseConfigProvider;
    this.statusLabelHelperProvider = statusLabelHelperProvider;
  }

  public static MembersInjector<SearchResultEntryViewModel> create(
      Provider<AbTestManager> mAbTestManagerProvider,
      Provider<CollapseConfig> collapseConfigProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider) {
    return new SearchResultEntryViewModel_MembersInjector(mAbTestManagerProvider, collapseConfigProvider, statusLabelHelperProvider);
  }

  /**
   * Sets the AbTestManager first, then the CollapseConfig, then the StatusLabelHelper, calling
   * each provider's get once per instance.
   */
  @Override
  public void injectMembers(SearchResultEntryViewModel instance) {
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectCollapseConfig(instance, collapseConfigProvider.get());
    injectStatusLabelHelper(instance, statusLabelHelperProvider.get());
  }

  public static void injectMAbTestManager(SearchResultEntryViewModel instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  public static void injectCollapseConfig(SearchResultEntryViewModel instance, CollapseConfig collapseConfig) {
    instance.collapseConfig = collapseConfig;
  }

  public static void injectStatusLabelHelper(SearchResultEntryViewModel instance, StatusLabelHelper statusLabelHelper) {
    instance.statusLabelHelper = statusLabelHelper;
  }
}
