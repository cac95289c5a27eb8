/*
 * Builds a list item key by passing an index and its item to the key function.
 */
package au.com.obtedex.searchui.presentation.screens.components

internal class PropertyListItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
