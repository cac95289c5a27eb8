/*
 * Wraps Retrofit's RxJava2 call adapters so that any failure of a Single, Maybe or Completable
 * service call reaches subscribers as a ServiceException. The factory picks a wrapper from the
 * return type, gets the matching base adapter from RxJava2CallAdapterFactory and passes it, with
 * the shared ServiceErrorHandler, to that wrapper. Each wrapper delegates responseType and adapt
 * to the base adapter, then swaps any error for one built by asRestServiceException.
 */
package au.com.obtedex.common.api.error

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import timber.log.Timber

internal class RxServiceErrorAdaptorFactory private constructor(private val errorHandler: ServiceErrorHandler) : CallAdapter.Factory() {
    /**
     * Adapters from this base factory subscribe on the io scheduler, so the wrapped calls run off
     * the caller's thread.
     */
    private val rxBaseFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    /**
     * Matches a substring of the type's string form, tried in the order Maybe, Completable,
     * Single. Any other return type, such as Observable or Flowable, throws at adapter lookup.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        return when {
            // The cast lets the generic wrapper accept the base adapter, whose body type is only
            // known at runtime.
            returnType.toString().contains("Maybe") -> RxJava2ServiceCallAdapterMaybe(rxBaseFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, *>, errorHandler)
            returnType.toString().contains("Completable") -> RxJava2ServiceCallAdapterCompletable(rxBaseFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, *>, errorHandler)
            returnType.toString().contains("Single") -> RxJava2ServiceCallAdapterSingle(rxBaseFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, *>, errorHandler)
            else -> throw RuntimeException("Unsupported API Adapter return type detected! returnType: $returnType")
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build the factory.
         */
        fun create(errorHandler: ServiceErrorHandler): RxServiceErrorAdaptorFactory {
            return RxServiceErrorAdaptorFactory(errorHandler)
        }
    }

    /**
     * Adapts calls declared as Single, keeping the base adapter's response type so Retrofit
     * converts the body as usual.
     */
    private class RxJava2ServiceCallAdapterSingle<T>(private val callAdapter: CallAdapter<T, *>, private val errorHandler: ServiceErrorHandler) : CallAdapter<T, Single<Any>> {
        override fun responseType(): Type = callAdapter.responseType()

        override fun adapt(call: Call<T>): Single<Any> =
            (callAdapter
                .adapt(call) as Single<Any>)
                .onErrorResumeNext { throwable ->
                    Single.error {
                        // Built lazily, when onErrorResumeNext subscribes to the error Single, so
                        // each failure is logged and converted once.
                        asRestServiceException(throwable)
                    }
                }

        /**
         * The handler runs for every throwable, but its ServiceError is used only for
         * HttpException. For example, an HTTP 404 gives Kind.HTTP with errorCode 404, while a
         * SocketTimeoutException (an IOException) gives Kind.NETWORK with errorCode 0.
         */
        fun asRestServiceException(throwable: Throwable): ServiceException {
            Timber.e(throwable)
            return errorHandler.handleHttpException(throwable).let { serviceError ->
                when (throwable) {
                    is HttpException -> ServiceException.createHttpError(throwable.code(), serviceError, throwable)
                    is IOException -> ServiceException.createNetworkError(throwable)
                    else -> ServiceException.createUnexpectedError(throwable)
                }
            }
        }
    }

    /**
     * Same conversion as the Single wrapper, for calls declared as Maybe, so an empty result still
     * completes without error.
     */
    private class RxJava2ServiceCallAdapterMaybe<T>(private val callAdapter: CallAdapter<T, *>, private val errorHandler: ServiceErrorHandler) : CallAdapter<T, Maybe<Any>> {
        override fun responseType(): Type = callAdapter.responseType()

        override fun adapt(call: Call<T>): Maybe<Any> =
            (callAdapter
                .adapt(call) as Maybe<Any>)
                .onErrorResumeNext { throwable: Throwable ->
                    Maybe.error {
                        asRestServiceException(throwable)
                    }
                }

        fun asRestServiceException(throwable: Throwable): ServiceException {
            Timber.e(throwable)
            return errorHandler.handleHttpException(throwable).let { serviceError ->
                when (throwable) {
                    is HttpException -> ServiceException.createHttpError(throwable.code(), serviceError, throwable)
                    is IOException -> ServiceException.createNetworkError(throwable)
                    else -> ServiceException.createUnexpectedError(throwable)
                }
            }
        }
    }

    /**
     * Same conversion for calls declared as Completable, where only completion or the converted
     * error is emitted.
     */
    private class RxJava2ServiceCallAdapterCompletable<T>(private val callAdapter: CallAdapter<T, *>, private val errorHandler: ServiceErrorHandler) : CallAdapter<T, Completable> {
        override fun responseType(): Type = callAdapter.responseType()

        override fun adapt(call: Call<T>): Completable =
            (callAdapter
                .adapt(call) as Completable)
                .onErrorResumeNext { throwable ->
                    Completable.error {
                        asRestServiceException(throwable)
                    }
                }

        fun asRestServiceException(throwable: Throwable): ServiceException {
            Timber.e(throwable)
            return errorHandler.handleHttpException(throwable).let { serviceError ->
                when (throwable) {
                    is HttpException -> ServiceException.createHttpError(throwable.code(), serviceError, throwable)
                    is IOException -> ServiceException.createNetworkError(throwable)
                    else -> ServiceException.createUnexpectedError(throwable)
                }
            }
        }
    }
}
