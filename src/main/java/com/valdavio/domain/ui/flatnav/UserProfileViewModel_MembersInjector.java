/*
 * Sets the AbTestManager field of a UserProfileViewModel. create wraps a Provider, and each
 * injectMembers call takes one instance from it and hands it to the static setter. That setter can
 * also be called on its own with any instance.
 */
package com.valdavio.domain.ui.flatnav;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private UserProfileViewModel_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // get is called on every injection, so the provider's scope decides whether view models share
    // one manager.
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static MembersInjector<UserProfileViewModel> create(Provider<AbTestManager> mAbTestManagerProvider) {
    return new UserProfileViewModel_MembersInjector(mAbTestManagerProvider);
  }

  /**
   * The annotation records the field this setter writes; the field is package-private and in this
   * package, which is what lets the assignment reach it.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.UserProfileViewModel.mAbTestManager")
  public static void injectMAbTestManager(UserProfileViewModel instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
