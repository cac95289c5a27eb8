package au.com.obtedex.util

/**
 * An [Observable] that keeps its latest value: [emit] tells every observer of the new value (with
 * the one before it), and an observer added after a value was emitted is told of that value at
 * once.
 */
open class BehaviourSubject<T>() : Observable<T> {

    private val observers = LinkedHashSet<Observer<T>>()
    private var hasValue = false

    /** The latest emitted value; null until the first [emit]. */
    var value: T? = null
        private set

    constructor(initialValue: T) : this() {
        value = initialValue
        hasValue = true
    }

    @Synchronized
    override fun add(observer: Observer<T>) {
        if (observers.add(observer) && hasValue) {
            observer.observed(value, null, this)
        }
    }

    @Synchronized
    override fun remove(observer: Observer<T>) {
        observers.remove(observer)
    }

    /** Sets the value and tells every observer, in the order they were added. */
    fun emit(newValue: T) {
        val oldValue: T?
        val toTell: List<Observer<T>>
        synchronized(this) {
            oldValue = value
            value = newValue
            hasValue = true
            toTell = observers.toList()
        }
        toTell.forEach { it.observed(newValue, oldValue, this) }
    }
}
