package au.com.obtedex.contentclient.businesslogic.usecases

/** Gives the ids of the articles the user has already been shown. */
interface GetViewedArticleIDsUseCase {
    suspend operator fun invoke(): List<Int>
}
