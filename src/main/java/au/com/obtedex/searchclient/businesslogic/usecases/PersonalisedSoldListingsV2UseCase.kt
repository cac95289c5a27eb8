package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.RecentlySoldListingsState

/** The recently sold listings the server picks for the member, with their call-to-action cards. */
interface PersonalisedSoldListingsV2UseCase {
    suspend operator fun invoke(): ResultWrapper<RecentlySoldListingsState?>
}
