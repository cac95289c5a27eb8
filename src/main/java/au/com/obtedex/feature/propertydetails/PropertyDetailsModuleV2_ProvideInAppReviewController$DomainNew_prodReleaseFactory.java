/*
 * Supplies InAppReviewViewState, the type InjectorV2 exposes as reviewViewState(). It passes an
 * InAppReviewViewStateImpl from its provider to the PropertyDetailsModuleV2 method
 * provideInAppReviewController, whose name differs from the type it returns. get() resolves the
 * provider on every call.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.inappreview.InAppReviewViewState;
import au.com.obtedex.feature.inappreview.InAppReviewViewStateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsModuleV2_ProvideInAppReviewController$DomainNew_prodReleaseFactory implements Factory<InAppReviewViewState> {
  private final Provider<InAppReviewViewStateImpl> viewStateProvider;

  public PropertyDetailsModuleV2_ProvideInAppReviewController$DomainNew_prodReleaseFactory(Provider<InAppReviewViewStateImpl> viewStateProvider) {
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public InAppReviewViewState get() {
    // Whether repeated calls share a view state depends only on the provider passed in, since this
    // factory keeps nothing.
    return provideInAppReviewController$DomainNew_prodRelease(viewStateProvider.get());
  }

  public static PropertyDetailsModuleV2_ProvideInAppReviewController$DomainNew_prodReleaseFactory create(Provider<InAppReviewViewStateImpl> viewStateProvider) {
    return new PropertyDetailsModuleV2_ProvideInAppReviewController$DomainNew_prodReleaseFactory(viewStateProvider);
  }

  public static InAppReviewViewState provideInAppReviewController$DomainNew_prodRelease(InAppReviewViewStateImpl viewState) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.provideInAppReviewController$DomainNew_prodRelease(viewState));
  }
}
