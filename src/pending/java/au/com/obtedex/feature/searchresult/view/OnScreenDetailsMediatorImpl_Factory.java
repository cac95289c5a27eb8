/*
 * Builds OnScreenDetailsMediatorImpl objects for Dagger from a FragmentManager, the
 * feature-release and A/B test managers, and the selected project and selected property models.
 * The component keeps the five providers from create. Each get call pulls one value from each
 * provider, in constructor order, and passes them to newInstance.
 */
package au.com.obtedex.feature.searchresult.view;

import androidx.fragment.app.FragmentManager;

import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnScreenDetailsMediatorImpl_Factory implements Factory<OnScreenDetailsMediatorImpl> {
  /**
   * The FragmentManager is passed as a strong reference, unlike the weakly held activity in the
   * other factories in this package. The mediator therefore keeps it reachable for as long as the
   * mediator lives.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  /**
   * Project and property selections come from separate providers, so the mediator receives both
   * models on every build, each from its own binding.
   */
  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  public OnScreenDetailsMediatorImpl_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
  }

  @Override
  public OnScreenDetailsMediatorImpl get() {
    // Returns a new mediator per call. Each provider is queried once, left to right, and any reuse
    // of the values comes from the providers themselves.
    return newInstance(fragmentManagerProvider.get(), qaFeatureReleaseManagerProvider.get(), abTestManagerProvider.get(), selectedProjectModelProvider.get(), selectedPropertyModelProvider.get());
  }

  public static OnScreenDetailsMediatorImpl_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider) {
    return new OnScreenDetailsMediatorImpl_Factory(fragmentManagerProvider, qaFeatureReleaseManagerProvider, abTestManagerProvider, selectedProjectModelProvider, selectedPropertyModelProvider);
  }

  /**
   * Plain constructor call with ready values. get funnels through it, so a constructor change
   * needs matching edits here, in get and in create.
   */
  public static OnScreenDetailsMediatorImpl newInstance(FragmentManager fragmentManager,
      QaFeatureReleaseManager qaFeatureReleaseManager, AbTestManager abTestManager,
      SelectedProjectModel selectedProjectModel, SelectedPropertyModel selectedPropertyModel) {
    return new OnScreenDetailsMediatorImpl(fragmentManager, qaFeatureReleaseManager, abTestManager, selectedProjectModel, selectedPropertyModel);
  }
}
