package au.com.obtedex.util

/** A value that changes over time and tells its [Observer]s of each change. */
interface Observable<T> {
    /** Starts telling [observer] of changes; adding an observer twice has no further effect. */
    fun add(observer: Observer<T>)

    /** Stops telling [observer] of changes. */
    fun remove(observer: Observer<T>)
}

/** Adds [observer] to [observable]. */
fun <T> observe(observer: Observer<T>, observable: Observable<T>) = observable.add(observer)

/** Removes [observer] from [observable]. */
fun <T> disregard(observer: Observer<T>, observable: Observable<T>) = observable.remove(observer)
