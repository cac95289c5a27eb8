/*
 * Holds the preview's selected position and its image list. The default index 0 is out of range
 * for the empty default list until images are set.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState

data class PhotoPreviewState(
    val selectedIndex: Int = 0,
    val images: List<PropertyMediaState> = emptyList()
) : UiState
