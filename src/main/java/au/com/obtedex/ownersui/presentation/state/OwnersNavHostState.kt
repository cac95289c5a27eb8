/*
 * Holds the owners navigation graph, which is null by default.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.ownersui.model.OwnersNavGraph

data class OwnersNavHostState(val navGraph: OwnersNavGraph? = null) : UiState
