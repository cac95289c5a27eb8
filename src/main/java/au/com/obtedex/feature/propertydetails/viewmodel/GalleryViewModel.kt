/*
 * Declares the gallery row: the listing, the media list it shows, and an immersive floorplan
 * response that may be null.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.immersive.ImmersiveResponse

interface GalleryViewModel {
    val item: PropertyDetails
    val immersiveFloorplan: ImmersiveResponse?
    val displayList: List<Media>
}
