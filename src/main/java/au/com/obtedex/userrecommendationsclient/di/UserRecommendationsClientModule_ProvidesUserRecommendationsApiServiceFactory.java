package au.com.obtedex.userrecommendationsclient.di;

import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory implements Factory<UserRecommendationsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRecommendationsApiService get() {
    return providesUserRecommendationsApiService(retrofitProvider.get());
  }

  public static UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory(retrofitProvider);
  }

  public static UserRecommendationsApiService providesUserRecommendationsApiService(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserRecommendationsClientModule.providesUserRecommendationsApiService(retrofit));
  }
}
