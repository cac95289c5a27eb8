/*
 * Adds the group-statistics repository to the dependency graph, building its HTTP service from the
 * injected Retrofit. The method has no scope, so each request builds a new repository.
 */
package au.com.obtedex.tracking.di

import au.com.obtedex.tracking.data.GroupStatsRepository
import au.com.obtedex.tracking.data.GroupStatsRepositoryImpl
import au.com.obtedex.tracking.data.GroupStatsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object GroupStatsModule {
    @Provides
    fun provideGroupStatsRepository(retrofit: Retrofit): GroupStatsRepository =
        GroupStatsRepositoryImpl(retrofit.create(GroupStatsService::class.java))
}
