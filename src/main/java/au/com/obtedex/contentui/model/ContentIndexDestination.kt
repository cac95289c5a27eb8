package au.com.obtedex.contentui.model

/**
 * The routes of the article screens' nav host. The in-depth and image routes carry their values as
 * query arguments, so the in-depth screen can also start the host with its defaults.
 */
sealed class ContentIndexDestination(val route: String) {
    object ContentIndexScreen : ContentIndexDestination("content_index")

    object ContentIndepthScreen : ContentIndexDestination("content_indepth?contentId={contentId}&source={source}") {
        fun createRoute(contentId: Int, source: String) = "content_indepth?contentId=$contentId&source=$source"
    }

    object ImagePreviewScreen : ContentIndexDestination("image_preview?imageUrl={imageUrl}&caption={caption}") {
        fun createRoute(imageUrl: String, caption: String) = "image_preview?imageUrl=$imageUrl&caption=$caption"
    }
}
