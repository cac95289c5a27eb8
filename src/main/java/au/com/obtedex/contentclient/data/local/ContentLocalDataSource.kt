package au.com.obtedex.contentclient.data.local

/** The ids of the articles already shown to the user, kept on the device. */
interface ContentLocalDataSource {
    suspend fun getViewedArticlesIDs(): List<Int>

    suspend fun saveViewedArticleIDs(articleIDs: List<Int>)
}
