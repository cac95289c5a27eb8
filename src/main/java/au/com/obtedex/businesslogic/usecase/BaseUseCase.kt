package au.com.obtedex.businesslogic.usecase

/** One piece of the app's business logic: takes [P], gives [R]. */
interface BaseUseCase<P, R> {
    suspend operator fun invoke(params: P): R
}
