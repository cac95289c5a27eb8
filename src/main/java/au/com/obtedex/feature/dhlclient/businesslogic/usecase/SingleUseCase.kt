/*
 * Base for use cases that return one Single; invoking the object delegates to execute.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase

import io.reactivex.Single

abstract class SingleUseCase<in Params, R> {

    operator fun invoke(params: Params? = null): Single<R> = execute(params)

    protected abstract fun execute(params: Params?): Single<R>
}
