package au.com.obtedex.searchclient.businesslogic.usecases

/** Whether the member has used the experiment before, as kept on the device. */
interface GetIfExperimentPreviouslyUsedUseCase {
    suspend operator fun invoke(key: ExperimentKey): Boolean
}
