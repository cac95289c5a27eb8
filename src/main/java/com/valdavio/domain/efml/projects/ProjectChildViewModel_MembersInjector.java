/*
 * Fills the injected fields of a ProjectChildViewModel by taking one value from each of three
 * providers and passing it to the static injection helpers of
 * SearchResultEntryViewModel_MembersInjector, so the fields set are the ones that helper class
 * writes. The constructor and create only store the providers. Nothing is drawn from them until
 * injectMembers runs.
 */
package com.valdavio.domain.efml.projects;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.efml.SearchResultEntryViewModel_MembersInjector;
import com.valdavio.domain.search.util.CollapseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectChildViewModel_MembersInjector implements MembersInjector<ProjectChildViewModel> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<CollapseConfig> collapseConfigProvider;

  private final Provider<StatusLabelHelper> statusLabelHelperProvider;

  public ProjectChildViewModel_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider,
      Provider<CollapseConfig> collapseConfigProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.collapseConfigProvider = collapseConfigProvider;
    this.statusLabelHelperProvider = statusLabelHelperProvider;
  }

  public static MembersInjector<ProjectChildViewModel> create(
      Provider<AbTestManager> mAbTestManagerProvider,
      Provider<CollapseConfig> collapseConfigProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider) {
    return new ProjectChildViewModel_MembersInjector(mAbTestManagerProvider, collapseConfigProvider, statusLabelHelperProvider);
  }

  @Override
  public void injectMembers(ProjectChildViewModel instance) {
    // get() is called again on every injection, so whether view models share an instance depends
    // on how each provider is scoped.
    SearchResultEntryViewModel_MembersInjector.injectMAbTestManager(instance, mAbTestManagerProvider.get());
    SearchResultEntryViewModel_MembersInjector.injectCollapseConfig(instance, collapseConfigProvider.get());
    SearchResultEntryViewModel_MembersInjector.injectStatusLabelHelper(instance, statusLabelHelperProvider.get());
  }
}
