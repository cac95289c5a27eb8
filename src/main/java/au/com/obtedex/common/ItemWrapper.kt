package au.com.obtedex.common

/**
 * A view model that carries the item it was built from.
 */
interface ItemWrapper<T> {
    val item: T
}
