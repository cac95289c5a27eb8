package au.com.obtedex.util

/** Told each time an [Observable] it was added to takes a new value. */
fun interface Observer<T> {
    fun observed(newValue: T?, oldValue: T?, observable: Observable<T>)
}
