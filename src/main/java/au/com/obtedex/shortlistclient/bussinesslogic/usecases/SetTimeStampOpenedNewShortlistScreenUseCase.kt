package au.com.obtedex.shortlistclient.bussinesslogic.usecases

/** Records when the new shortlist screen was first opened, in epoch milliseconds. */
interface SetTimeStampOpenedNewShortlistScreenUseCase {
    suspend operator fun invoke(timeStamp: Long)
}
