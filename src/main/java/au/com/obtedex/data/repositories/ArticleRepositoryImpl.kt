/*
 * Answers article requests by passing them straight to the local articles source, which builds the
 * Single the caller subscribes to.
 */
package au.com.obtedex.data.repositories

import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSource
import au.com.obtedex.data.models.local.LocalArticle
import io.reactivex.Single
import javax.inject.Inject

/** Reads the advice articles shipped with the app. */
class ArticleRepositoryImpl @Inject constructor(
    private val localSource: LocalArticlesDataSource,
    private val remoteSource: CalculatorRemoteDataSource
) : ArticlesRepository {

    /**
     * The result is not cached or transformed: each call returns whatever Single the local source
     * gives.
     */
    override fun getLocal(): Single<ArrayList<LocalArticle>> = localSource.retrieveLocalArticles()
}
