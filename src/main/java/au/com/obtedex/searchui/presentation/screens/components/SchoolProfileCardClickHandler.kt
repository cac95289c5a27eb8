/*
 * Turns a no-argument click into a call to the callback with the fixed label "Search Result Card".
 */
package au.com.obtedex.searchui.presentation.screens.components

internal class SchoolProfileCardClickHandler(
    private val onSchoolProfileCardClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSchoolProfileCardClick("Search Result Card")
    }
}
