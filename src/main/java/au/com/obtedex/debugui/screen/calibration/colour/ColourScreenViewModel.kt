package au.com.obtedex.debugui.screen.calibration.colour

import androidx.compose.ui.graphics.Color
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.core.ui.base.BaseViewModel
import javax.inject.Inject

/** Lists the theme's colour tokens by name, narrowed by the search query. */
class ColourScreenViewModel @Inject constructor() :
    BaseViewModel<ColourScreenEvent, ColourScreenState, Any>() {

    private var palette: List<Pair<String, Any>> = emptyList()

    override fun createInitialState(): ColourScreenState = ColourScreenState()

    override fun handleEvent(event: ColourScreenEvent) {
        when (event) {
            is ColourScreenEvent.InitialiseScreen -> {
                palette = namedColours(event.colors)
                setState { copy(colours = filter(query)) }
            }
            is ColourScreenEvent.OnQueryChanged -> setState { copy(query = event.query, colours = filter(event.query)) }
        }
    }

    private fun filter(query: String) = palette.filter { it.first.contains(query, ignoreCase = true) }

    /**
     * Each colour token of [colors], sorted by name. A token's getter returns the colour's packed
     * value; its JVM name carries a suffix after '-', which is dropped.
     */
    private fun namedColours(colors: DomainColors): List<Pair<String, Any>> =
        DomainColors::class.java.methods
            .filter { it.parameterCount == 0 && it.returnType == java.lang.Long.TYPE && it.name.startsWith("get") }
            .map { method ->
                val name = method.name.removePrefix("get").substringBefore('-').replaceFirstChar { it.lowercase() }
                name to Color((method.invoke(colors) as Long).toULong())
            }
            .sortedBy { it.first }
}
