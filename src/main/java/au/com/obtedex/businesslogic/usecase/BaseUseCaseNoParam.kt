package au.com.obtedex.businesslogic.usecase

/** A [BaseUseCase] that needs no input. */
interface BaseUseCaseNoParam<R> {
    suspend operator fun invoke(): R
}
