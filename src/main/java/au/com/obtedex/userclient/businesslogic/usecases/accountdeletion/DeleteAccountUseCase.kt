package au.com.obtedex.userclient.businesslogic.usecases.accountdeletion

import au.com.obtedex.network.util.ResultWrapper

/** Asks the user service to delete the account with this email; true when it has been deleted. */
interface DeleteAccountUseCase {
    suspend operator fun invoke(email: String): ResultWrapper<Boolean>
}
