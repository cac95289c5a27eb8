package au.com.obtedex.util

/** Starts observing [observable]. */
fun <T> Observer<T>.observe(observable: Observable<T>) = observable.add(this)

/** Stops observing [observable]. */
fun <T> Observer<T>.disregard(observable: Observable<T>) = observable.remove(this)

/** Starts observing [observable] of non-null values with an observer that also takes null. */
@JvmName("observeNullable")
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observer<T?>.observe(observable: Observable<T>) = observable.add(this as Observer<T>)

/** Stops observing [observable] of non-null values with an observer that also takes null. */
@JvmName("disregardNullable")
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observer<T?>.disregard(observable: Observable<T>) = observable.remove(this as Observer<T>)
