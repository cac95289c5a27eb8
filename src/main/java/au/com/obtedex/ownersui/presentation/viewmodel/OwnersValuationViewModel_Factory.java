/*
 * Creates OwnersValuationViewModel instances from one GetFollowedPropertyValueDetailsUserCase,
 * taken from a Provider on each get() call. This factory depends on the use case interface, while
 * GetFollowedPropertyValueDetailsUserCaseImpl_Factory builds the Impl class. The component's
 * bindings connect the two.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnersValuationViewModel_Factory implements Factory<OwnersValuationViewModel> {
  private final Provider<GetFollowedPropertyValueDetailsUserCase> getFollowedPropertyValueDetailsUserCaseProvider;

  public OwnersValuationViewModel_Factory(
      Provider<GetFollowedPropertyValueDetailsUserCase> getFollowedPropertyValueDetailsUserCaseProvider) {
    this.getFollowedPropertyValueDetailsUserCaseProvider = getFollowedPropertyValueDetailsUserCaseProvider;
  }

  @Override
  public OwnersValuationViewModel get() {
    // Each call yields a new view model. Whether the use case inside it is shared depends on how
    // its Provider is scoped.
    return newInstance(getFollowedPropertyValueDetailsUserCaseProvider.get());
  }

  public static OwnersValuationViewModel_Factory create(
      Provider<GetFollowedPropertyValueDetailsUserCase> getFollowedPropertyValueDetailsUserCaseProvider) {
    return new OwnersValuationViewModel_Factory(getFollowedPropertyValueDetailsUserCaseProvider);
  }

  /**
   * Lets code that already holds a use case build the view model directly, without going through a
   * Provider.
   */
  public static OwnersValuationViewModel newInstance(
      GetFollowedPropertyValueDetailsUserCase getFollowedPropertyValueDetailsUserCase) {
    return new OwnersValuationViewModel(getFollowedPropertyValueDetailsUserCase);
  }
}
