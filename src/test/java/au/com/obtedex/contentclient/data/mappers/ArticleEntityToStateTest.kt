/*
 * Maps one fixed ArticleEntity under each content type and checks which link, read time,
 * highlights flag and UTM value the resulting state carries.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.contentclient.businesslogic.entities.ArticleEntity
import au.com.obtedex.contentclient.businesslogic.entities.ContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An index article opens the link of its content type; one without a type or that link is left out. */
class ArticleEntityToStateTest {

    /**
     * The base article has both links and both read times but no content type, so each case
     * changes only the type or one link.
     */
    private val article = ArticleEntity(
        id = "7",
        title = "Title",
        summaryUrl = "https://a.invalid/summary/7",
        summaryReadTime = 2,
        articleUrl = "https://a.invalid/7",
        articleReadTime = 8,
    )

    @Test
    fun theContentTypePicksTheLinkAndReadTimeAndArticlesWithoutEitherAreDropped() {
        // Highlights takes the summary link with its 2-minute read time, and in-depth takes the
        // full article link with 8.
        val highlights = ArticleEntityToState.map(article.copy(contentType = ContentType.HIGHLIGHTS))!!
        assertEquals(listOf("https://a.invalid/summary/7", 2, true, "highlights"),
            listOf(highlights.contentUrl, highlights.readTime, highlights.isHighlights, highlights.contentTypeUTMParam))

        val inDepth = ArticleEntityToState.map(article.copy(contentType = ContentType.IN_DEPTH))!!
        assertEquals(listOf("https://a.invalid/7", 8, false, "indepth"),
            listOf(inDepth.contentUrl, inDepth.readTime, inDepth.isHighlights, inDepth.contentTypeUTMParam))

        // With no content type set, map returns null.
        assertNull(ArticleEntityToState.map(article))
        // A blank article link counts as missing: a single space makes an in-depth article map to
        // null.
        assertNull(ArticleEntityToState.map(article.copy(contentType = ContentType.IN_DEPTH, articleUrl = " ")))
    }
}
