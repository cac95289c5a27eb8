package au.com.obtedex.shortlistclient.bussinesslogic.usecases

/** Records whether the user has used a filter on the new shortlist screen. */
interface SetHasUsedFilterUseCase {
    suspend operator fun invoke(hasUsedFilter: Boolean)
}
