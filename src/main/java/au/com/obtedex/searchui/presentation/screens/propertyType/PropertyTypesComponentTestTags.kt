package au.com.obtedex.searchui.presentation.screens.propertytype

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics that the property-type buttons expose to tests. */
object PropertyTypesComponentTestTags {
    /** Whether a property-type button is selected. */
    val BUTTON_SELECTED_KEY = SemanticsPropertyKey<Boolean>("PropertyTypeButtonSelected")
}
