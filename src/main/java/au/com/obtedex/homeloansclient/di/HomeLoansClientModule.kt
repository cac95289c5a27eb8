/*
 * Binds each home loans interface to its implementation for Dagger, each scoped to one instance
 * per component. Dagger builds the implementations through their @Inject constructors, so the
 * chain runs from use case to repository to the remote and local data sources. Because the local
 * data source is a singleton, its cached rates are shared by every user of the repository for as
 * long as the component lives.
 */
package au.com.obtedex.homeloansclient.di

import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCaseImpl
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCaseImpl
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSourceImpl
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSourceImpl
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Binds the home loans client's data sources, repository and use cases, one of each per graph. */
@Module
abstract class HomeLoansClientModule {

    @Binds @Singleton
    abstract fun bindHomeLoansRemoteDataSource(impl: HomeLoansRemoteDataSourceImpl): HomeLoansRemoteDataSource

    /**
     * Keeping this binding scoped is what makes the rates cache last between calls.
     */
    @Binds @Singleton
    abstract fun bindHomeLoansLocalDataSource(impl: HomeLoansLocalDataSourceImpl): HomeLoansLocalDataSource

    @Binds @Singleton
    abstract fun bindHomeLoansRepository(impl: HomeLoansRepositoryImpl): HomeLoansRepository

    @Binds @Singleton
    abstract fun bindGetHomeLoanRatesUseCase(impl: GetHomeLoanRatesUseCaseImpl): GetHomeLoanRatesUseCase

    @Binds @Singleton
    abstract fun bindCalculateRefinanceSavingsUseCase(impl: CalculateRefinanceSavingsUseCaseImpl): CalculateRefinanceSavingsUseCase

    /**
     * The use case bindings are scoped too, so each use case is made once per component.
     */
    @Binds @Singleton
    abstract fun bindCalculateRepaymentUseCase(impl: CalculateRepaymentUseCaseImpl): CalculateRepaymentUseCase
}
