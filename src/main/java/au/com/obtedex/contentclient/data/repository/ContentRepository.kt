package au.com.obtedex.contentclient.data.repository

import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.network.util.ResultWrapper

interface ContentRepository {

    suspend fun getArticles(): ResultWrapper<List<Article>>

    /**
     * Viewed article IDs are read and saved as whole lists.
     */
    suspend fun getViewedArticleIDs(): List<Int>

    suspend fun saveViewedArticleIDs(articleIDs: List<Int>)

}
