package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import com.apollographql.apollo.api.Fragment

/**
 * fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat:
 * WEBP) mediaCategory type } ... on Video { url mediaCategory type } }
 *
 * At most one of onImage and onVideo is set, by the response's __typename.
 */
data class MediaFragment(
  val __typename: String,
  val onImage: OnImage?,
  val onVideo: OnVideo?
) : Fragment.Data {
  data class OnImage(
    val url: String,
    val mediaCategory: MediaCategory,
    val type: String?
  )

  data class OnVideo(
    val url: String,
    val mediaCategory: MediaCategory,
    val type: String?
  )
}
