package au.com.obtedex.common

/** A screen's presenter: it starts observing its models when the screen starts, and stops with it. */
interface Presenter {
    fun start()
    fun stop()
}
