/*
 * Makes OwnersFollowHomeFunnelViewModel from its two use cases: the configuration lookup, which
 * yields a String, and the session lookup, which yields a ResultWrapper. create stores the
 * providers, and get resolves each of them once and passes the results through newInstance.
 * newInstance can be called with ready use cases when no providers are at hand.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.network.util.ResultWrapper;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OwnersFollowHomeFunnelViewModel_Factory implements Factory<OwnersFollowHomeFunnelViewModel> {
  // Both use cases share the BaseUseCase type and differ only in their type arguments, so the full
  // generic type is what tells the two dependencies apart.
  private final Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider;

  private final Provider<BaseUseCase<String, ResultWrapper<String>>> getWebSessionUrlUseCaseProvider;

  public OwnersFollowHomeFunnelViewModel_Factory(Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider, Provider<BaseUseCase<String, ResultWrapper<String>>> getWebSessionUrlUseCaseProvider) {
    this.getOwnersWebsiteConfigUseCaseProvider = getOwnersWebsiteConfigUseCaseProvider;
    this.getWebSessionUrlUseCaseProvider = getWebSessionUrlUseCaseProvider;
  }

  @Override
  public OwnersFollowHomeFunnelViewModel get() {
    // The order matches the constructor: the config lookup first, the session lookup second.
    return newInstance(getOwnersWebsiteConfigUseCaseProvider.get(), getWebSessionUrlUseCaseProvider.get());
  }

  public static OwnersFollowHomeFunnelViewModel_Factory create(Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> getOwnersWebsiteConfigUseCaseProvider, Provider<BaseUseCase<String, ResultWrapper<String>>> getWebSessionUrlUseCaseProvider) {
    return new OwnersFollowHomeFunnelViewModel_Factory(getOwnersWebsiteConfigUseCaseProvider, getWebSessionUrlUseCaseProvider);
  }

  public static OwnersFollowHomeFunnelViewModel newInstance(BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String> getOwnersWebsiteConfigUseCase, BaseUseCase<String, ResultWrapper<String>> getWebSessionUrlUseCase) {
    return new OwnersFollowHomeFunnelViewModel(getOwnersWebsiteConfigUseCase, getWebSessionUrlUseCase);
  }
}
