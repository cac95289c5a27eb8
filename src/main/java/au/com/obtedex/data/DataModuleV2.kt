/*
 * Dagger module that tells the graph which concrete class to supply whenever the articles
 * repository, the calculators repository or the calculator remote data source interface is
 * requested. Dagger generates each abstract @Binds method's body, so every implementation class
 * must itself be constructible by the graph.
 */
package au.com.obtedex.data

import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSource
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl
import au.com.obtedex.data.repositories.ArticleRepositoryImpl
import au.com.obtedex.data.repositories.ArticlesRepository
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DataModuleV2 {

    @Binds
    abstract fun bindArticleRepository(repository: ArticleRepositoryImpl): ArticlesRepository

    @Binds
    abstract fun bindCalculatorsRepository(repository: CalculatorsRepositoryImpl): CalculatorsRepository

    @Binds
    abstract fun bindCalculatorRemoteDataSource(repository: CalculatorRemoteDataSourceImpl): CalculatorRemoteDataSource

}
