/*
 * Callers pass the channel, the tags and the 1-based page; the result holds that page's articles
 * and the whole list's count.
 */
package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.state.ArticleListState
import au.com.obtedex.network.util.ResultWrapper

/** Gives one page of the article index. */
interface GetArticleListUseCase {
    suspend operator fun invoke(params: GetArticleListRequestParam): ResultWrapper<ArticleListState>
}
