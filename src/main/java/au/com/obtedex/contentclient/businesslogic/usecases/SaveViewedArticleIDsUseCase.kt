package au.com.obtedex.contentclient.businesslogic.usecases

/** Records the ids of the articles just shown; they replace the ones kept before. */
interface SaveViewedArticleIDsUseCase {
    suspend operator fun invoke(articleIDs: List<Int>)
}
