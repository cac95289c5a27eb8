package au.com.obtedex.searchclient.businesslogic.usecases

/** Remembers on the device that the member has used the experiment. */
interface SetExperimentAsPreviouslyUsedUseCase {
    suspend operator fun invoke(key: ExperimentKey)
}
