/*
 * Holds four composable lambdas as properties of one object, so each lambda is created once and
 * then reused. Two draw icons whose descriptions come from string resources. The other two render
 * a suggestion row and a suggestion header with fixed arguments.
 */
package au.com.obtedex.searchui.typeahead

import android.annotation.SuppressLint
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.R

internal object `ComposableSingletons$TypeAheadScreenKt` {
    /**
     * The suppression stops lint's composable naming rule from flagging these lowercase lambda
     * property names. This one draws the back chevron icon.
     */
    @SuppressLint("ComposableNaming")
    internal val `lambda$-1503438362`: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.chevron_left_outline),
            contentDescription = stringResource(R.string.back_button_content_description)
        )
    }

    /**
     * Draws the round clear-text icon. Being internal, it can be passed as slot content anywhere
     * in the module.
     */
    @SuppressLint("ComposableNaming")
    internal val `lambda$377895617`: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_clear_round),
            contentDescription = stringResource(R.string.clear_text_content_description)
        )
    }

    /**
     * Renders a suburb suggestion with empty suggested text and "name" in all four fields.
     */
    @SuppressLint("ComposableNaming")
    private val `lambda$-653971411`: @Composable() (() -> Unit) = {
        SuggestionItem(
            suggestedText = "",
            suggestion = SuburbSuggestionState(
                displayText = "name",
                displayAddress = "name",
                fullAddress = "name",
                id = "name"
            ),
            suggestionIcon = SuggestionType.SUBURB
        )
    }

    /**
     * Renders the project header, passing its title string and outline drawable positionally.
     */
    @SuppressLint("ComposableNaming")
    private val `lambda$73077991`: @Composable() (() -> Unit) = {
        SuggestionHeader(
            R.string.header_suggestion_type_project,
            R.drawable.propertytype_projects_outline
        )
    }
}
