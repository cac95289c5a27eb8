/*
 * Builds GetFollowedPropertyValueDetailsUserCaseImpl objects for Dagger by taking an
 * OwnersRepository from a Provider on each get() call and passing it to the constructor. create
 * only wraps a Provider in a new factory. newInstance holds the constructor call, so code that
 * already has a repository can build the use case without a Provider.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase;

import au.com.obtedex.ownersclient.data.repository.OwnersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFollowedPropertyValueDetailsUserCaseImpl_Factory implements Factory<GetFollowedPropertyValueDetailsUserCaseImpl> {
  /**
   * The Provider is asked again on every get(), so whether repeated use cases share one repository
   * depends on how that Provider is scoped.
   */
  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public GetFollowedPropertyValueDetailsUserCaseImpl_Factory(
      Provider<OwnersRepository> ownersRepositoryProvider) {
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public GetFollowedPropertyValueDetailsUserCaseImpl get() {
    // newInstance always calls the constructor, so each get() returns a new use case object.
    return newInstance(ownersRepositoryProvider.get());
  }

  public static GetFollowedPropertyValueDetailsUserCaseImpl_Factory create(
      Provider<OwnersRepository> ownersRepositoryProvider) {
    return new GetFollowedPropertyValueDetailsUserCaseImpl_Factory(ownersRepositoryProvider);
  }

  public static GetFollowedPropertyValueDetailsUserCaseImpl newInstance(
      OwnersRepository ownersRepository) {
    return new GetFollowedPropertyValueDetailsUserCaseImpl(ownersRepository);
  }
}
