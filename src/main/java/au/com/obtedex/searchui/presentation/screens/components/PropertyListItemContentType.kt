package au.com.obtedex.searchui.presentation.screens.components

/**
 * Always yields null, but an out-of-range index still throws.
 */
internal class PropertyListItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is still read by index, but no content type is assigned.
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
