package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.network.util.ResultWrapper

/** Gives one article's summary (highlights) content by its id. */
interface GetArticleByIdUseCase {
    suspend operator fun invoke(articleId: Int): ResultWrapper<ContentArticleState>
}
