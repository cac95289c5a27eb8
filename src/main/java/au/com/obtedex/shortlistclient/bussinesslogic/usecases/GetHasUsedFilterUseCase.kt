package au.com.obtedex.shortlistclient.bussinesslogic.usecases

/** Whether the user has ever used a filter on the new shortlist screen. */
interface GetHasUsedFilterUseCase {
    suspend operator fun invoke(): Boolean
}
