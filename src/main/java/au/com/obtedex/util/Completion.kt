package au.com.obtedex.util

/**
 * Told how a one-off operation ended. It observes the operation's outcome: a null outcome is a
 * success ([onComplete]), a throwable is the error that ended it ([onError]).
 */
interface Completion : Observer<Throwable?> {
    fun onComplete()

    fun onError(throwable: Throwable)

    override fun observed(newValue: Throwable?, oldValue: Throwable?, observable: Observable<Throwable?>) {
        if (newValue == null) onComplete() else onError(newValue)
    }
}
