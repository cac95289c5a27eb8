package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.network.util.ResultWrapper

/** Gives an in-depth article, with all its content elements, by its id. */
interface GetFullArticleByIdUseCase {
    suspend operator fun invoke(articleId: Int): ResultWrapper<IndepthContentArticleState>
}
