/*
 * Converts an ArticleEntity into an ArticleState, taking the summary or full-article read time and
 * URL according to its content type, and yields null when the type is missing or the chosen URL is
 * blank.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.contentclient.businesslogic.entities.ArticleEntity
import au.com.obtedex.contentclient.businesslogic.entities.ContentType
import au.com.obtedex.data.content.ArticleState

internal object ArticleEntityToState {

    fun map(data: ArticleEntity) : ArticleState? {

        // Without a content type no URL can be chosen, so the entity is dropped.
        val contentType = data.contentType ?: return null

        val readTime : Int?
        val url : String?

        when(contentType) {
            ContentType.HIGHLIGHTS -> {
                readTime = data.summaryReadTime
                url = data.summaryUrl
            }
            ContentType.IN_DEPTH -> {
                readTime = data.articleReadTime
                url = data.articleUrl
            }
        }

        // A HIGHLIGHTS entity that has only an article URL still maps to null here.
        if(url != null && url.isNotBlank()) {
            return ArticleState(data.id,
                data.title,
                data.imageUrl,
                data.imageAltText,
                url,
                readTime,
                data.contentType == ContentType.HIGHLIGHTS,
                contentType.utmParamForType,
                contentType.trackingName,
                data.tagList,
                data.subCategory1,
                data.subCategory2,
                data.source,
                data.sourceLogo,
                isNativeAppConfig = data.isNative)
        } else {
            return null
        }
    }

}
