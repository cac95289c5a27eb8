package au.com.obtedex.userrecommendationsclient.di

import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCaseImpl
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsApiService
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/** Provides the recommendations REST service and binds the repository and use case over it. */
@Module
abstract class UserRecommendationsClientModule {

    @Binds
    @Singleton
    abstract fun bindsUserRecommendationsRepository(
        repository: UserRecommendationsRepositoryImpl,
    ): UserRecommendationsRepository

    @Binds
    @Singleton
    abstract fun bindsGetUserRecommendationsUseCase(
        useCase: GetUserRecommendationsUseCaseImpl,
    ): GetUserRecommendationsUseCase

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun providesUserRecommendationsApiService(retrofit: Retrofit): UserRecommendationsApiService =
            retrofit.create(UserRecommendationsApiService::class.java)
    }
}
