package au.com.obtedex.contentclient.data.remote

import au.com.obtedex.network.ArticleByIDQuery
import au.com.obtedex.network.ArticlesQuery
import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.util.ResultWrapper

interface ContentRemoteDataSource {

    /**
     * Yields the raw query data, unmapped, wrapped as a ResultWrapper.
     */
    suspend fun getArticles(): ResultWrapper<ArticlesQuery.Data>

    suspend fun getArticleById(articleId: Int): ResultWrapper<ArticleByIDQuery.Data>

    suspend fun getFullArticleById(articleId: Int): ResultWrapper<FullArticleByIDQuery.Data>

}
