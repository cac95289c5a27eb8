/*
 * Tells Dagger which implementation serves each recommendations interface: the remote data source,
 * the repository over it and the use case over that, each built by constructor injection.
 */
package au.com.obtedex.userrecommendationsclient.di

import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCaseImpl
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsRemoteDataSource
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsRemoteDataSourceImpl
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Binds the recommendations query's data source, and the repository and use case over it. */
@Module
abstract class UserRecommendationsClientModule {

    /**
     * Unscoped here, so this binding adds no caching of the data source.
     */
    @Binds
    abstract fun bindsUserRecommendationsRemoteDataSource(
        dataSource: UserRecommendationsRemoteDataSourceImpl,
    ): UserRecommendationsRemoteDataSource

    /**
     * Scoped to the singleton component: one repository, and likewise one use case below, is
     * shared by every injection point in that component.
     */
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
}
