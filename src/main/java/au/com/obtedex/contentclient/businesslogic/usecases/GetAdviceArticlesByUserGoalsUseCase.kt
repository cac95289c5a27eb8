package au.com.obtedex.contentclient.businesslogic.usecases

import au.com.obtedex.contentclient.businesslogic.state.AdviceArticlesContentState
import au.com.obtedex.network.util.ResultWrapper

/** The advice articles picked for the user's goals (their onboarding names, such as "Buy"), with the carousel's title. */
interface GetAdviceArticlesByUserGoalsUseCase {
    suspend operator fun invoke(userGoals: List<String>): ResultWrapper<AdviceArticlesContentState>
}
