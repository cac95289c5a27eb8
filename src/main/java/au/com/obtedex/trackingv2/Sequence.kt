package au.com.obtedex.trackingv2

/** The latest record of a kind and the one it replaced. */
data class Sequence<T>(val current: T?, val prev: T?)
