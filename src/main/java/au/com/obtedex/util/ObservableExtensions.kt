package au.com.obtedex.util

/** Starts observing [observable]. */
fun <T> Observer<T>.observe(observable: Observable<T>) = observable.add(this)

/** Stops observing [observable]. */
fun <T> Observer<T>.disregard(observable: Observable<T>) = observable.remove(this)
