/*
 * Carries out account deletion by forwarding the email to the delete-account repository and
 * returning its ResultWrapper<Boolean> unchanged.
 */
package au.com.obtedex.userclient.businesslogic.usecases.accountdeletion

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.accountdeletion.DeleteAccountRepository
import javax.inject.Inject

class DeleteAccountUseCaseImpl @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository
) : DeleteAccountUseCase {

    /**
     * The email is passed through without checks or trimming.
     */
    override suspend operator fun invoke(email: String): ResultWrapper<Boolean> =
        deleteAccountRepository.deleteAccount(email)
}
