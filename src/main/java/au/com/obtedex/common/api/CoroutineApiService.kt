package au.com.obtedex.common.api

/**
 * Retrofit service whose calls are suspend functions; it declares the calls that the built code
 * makes.
 */
interface CoroutineApiService
