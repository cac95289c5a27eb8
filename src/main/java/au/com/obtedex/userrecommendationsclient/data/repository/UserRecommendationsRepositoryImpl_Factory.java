package au.com.obtedex.userrecommendationsclient.data.repository;

import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class UserRecommendationsRepositoryImpl_Factory implements Factory<UserRecommendationsRepositoryImpl> {
  private final Provider<UserRecommendationsApiService> userRecommendationsApiServiceProvider;

  public UserRecommendationsRepositoryImpl_Factory(Provider<UserRecommendationsApiService> userRecommendationsApiServiceProvider) {
    this.userRecommendationsApiServiceProvider = userRecommendationsApiServiceProvider;
  }

  @Override
  public UserRecommendationsRepositoryImpl get() {
    return newInstance(userRecommendationsApiServiceProvider.get());
  }

  public static UserRecommendationsRepositoryImpl_Factory create(Provider<UserRecommendationsApiService> userRecommendationsApiServiceProvider) {
    return new UserRecommendationsRepositoryImpl_Factory(userRecommendationsApiServiceProvider);
  }

  public static UserRecommendationsRepositoryImpl newInstance(UserRecommendationsApiService userRecommendationsApiService) {
    return new UserRecommendationsRepositoryImpl(userRecommendationsApiService);
  }
}
