package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.network.util.ResultWrapper

/**
 * Gives the home screen's articles. A highlights article opens its summary and an in-depth one
 * the full piece; an article without a type or without that address is left out.
 */
interface GetArticlesUseCase {
    suspend operator fun invoke(): ResultWrapper<List<ArticleState>>
}
