/*
 * Holds gallery state for property details: four nullable media lists, an optional immersive
 * floorplan and share URL, and the non-null displayList.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.GalleryViewModel
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.immersive.ImmersiveResponse

/**
 * Only item, immersiveFloorplan and displayList override the interface; the other properties
 * belong to this class alone.
 */
data class GalleryViewModelImpl(
    override val item: PropertyDetails,
    val medias: List<Media>?,
    val images: List<Media>?,
    val videos: List<Media>?,
    val floorplans: List<Media>?,
    override val immersiveFloorplan: ImmersiveResponse?,
    val shareImageUrl: String?,
    override val displayList: List<Media>
) : GalleryViewModel
