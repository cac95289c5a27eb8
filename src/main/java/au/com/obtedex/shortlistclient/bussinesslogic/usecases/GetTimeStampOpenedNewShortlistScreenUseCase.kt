package au.com.obtedex.shortlistclient.bussinesslogic.usecases

/** When the new shortlist screen was first opened, in epoch milliseconds; 0 until then. */
interface GetTimeStampOpenedNewShortlistScreenUseCase {
    suspend operator fun invoke(): Long
}
