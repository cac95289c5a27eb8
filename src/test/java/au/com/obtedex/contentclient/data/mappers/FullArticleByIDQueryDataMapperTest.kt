/*
 * Builds FullArticleByIDQuery results by hand through the article, element and image helpers, then
 * checks what FullArticleByIDQueryDataMapper.map makes of them. The assertions cover the content
 * list's length and order, table header and rows, image URL by orientation, heading level,
 * property driver fields and the article's call-to-action type.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.ContentTableRow
import au.com.obtedex.contentclient.businesslogic.state.HeadingType
import au.com.obtedex.network.FullArticleByIDQuery as Q
import au.com.obtedex.network.type.ContentElementHeadingType
import au.com.obtedex.network.type.ContentElementImageOrientation
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The in-depth article's body as the mapper reads it: which elements are kept, dropped or collapsed. */
class FullArticleByIDQueryDataMapperTest {

    @Test
    fun tablesImagesAndHeadingsFollowTheirRules() {
        // Five elements go in, and the ones kept stay in their input order.
        val mapped = FullArticleByIDQueryDataMapper.map(article(ContentHomeScreenCtaType.BUY,
            element(table = Q.OnContentElementTable(Q.TableData("Empty", "", emptyList()))),
            element(table = Q.OnContentElementTable(Q.TableData("Costs", "2026", listOf(listOf(Q.Row("Fee", "Amount")), listOf(Q.Row("Fee", "$100")))))),
            element(image = image(ContentElementImageOrientation.PORTRAIT, portrait = null)),
            element(image = image(ContentElementImageOrientation.PORTRAIT, portrait = "https://p.invalid/tall.jpg")),
            element(heading = Q.OnContentElementHeading(ContentElementHeadingType.UNKNOWN__, Q.HeadingData("Deep"))),
        ))
        val content = mapped.content

        // The empty table and the portrait image without a portrait size are dropped.
        assertEquals(3, content.size)
        // The expected header is a single ContentTableRow("Fee", "Fee"), while rows keep both
        // input rows unchanged. Building the header does not remove a row from the body.
        val table = content[0] as ContentElement.Table
        assertEquals(listOf(ContentTableRow("Fee", "Fee")), table.header)
        assertEquals(listOf(listOf(ContentTableRow("Fee", "Amount")), listOf(ContentTableRow("Fee", "$100"))), table.rows)
        // The portrait image takes its portrait URL rather than the landscape one, and its credit
        // is the third ImageData argument.
        assertEquals(ContentElement.Image(url = "https://p.invalid/tall.jpg", credit = "Photo", isLandScape = false), content[1])
        // An unknown heading type falls back to H3.
        assertEquals(HeadingType.H3, (content[2] as ContentElement.Heading).headingType)
        // BUY in the app config maps to CustomCTAType.BUY. UNKNOWN__ in the next test maps to
        // null.
        assertEquals(CustomCTAType.BUY, mapped.customCTAType)
    }

    @Test
    fun aPropertyDriverKeepsItsCountsAndTellsTheAppsOwnListingsApart() {
        // Only the URL, publication and features vary between drivers. The other fields are fixed,
        // including the single "House" type.
        fun driver(url: String, publication: String?, features: List<Q.Feature>) = element(driver = Q.OnContentElementPropertyDriver(
            Q.PropertyDriverData("2018", url, "1 Sample St", features, "https://i.invalid/1.jpg", null, listOf("House"), null, publication)))
        val article = FullArticleByIDQueryDataMapper.map(article(ContentHomeScreenCtaType.UNKNOWN__,
            driver("https://www.property-portal.example/1-sample-st-2018", "domain-project", listOf(Q.Feature("bed", "3"))),
            driver("https://elsewhere.invalid/2018", null, emptyList()),
            driver("not a url", null, emptyList()),
        ))
        // The drivers keep their input order, so the destructuring names them by the URL each was
        // given.
        val (own, other, unparsable) = article.content.map { it as ContentElement.PropertyDriver }

        // Only the first URL counts as one of the app's own listings. A foreign host and a string
        // that is not a URL both give false rather than an error.
        assertEquals(listOf(true, false, false), listOf(own, other, unparsable).map { it.isListingsFromDomain })
        // The publication string on the first driver marks it as a project.
        assertEquals(true, own.isDomainProject)
        // Counts come from the features list: bed "3" fills the bedroom count, a missing bath
        // becomes "0" and a missing land area becomes an empty string.
        assertEquals(listOf("3", "0", ""), listOf(own.property.bedroomCount, own.property.bathroomCount, own.property.landArea))
        // The "House" entry in the driver's type list becomes PropertyType.HOUSE.
        assertEquals(PropertyType.HOUSE, own.property.propertyType)
        assertEquals(null, article.customCTAType)
    }

    /**
     * The landscape size is always present. A portrait size exists only when portrait is non-null,
     * and that is the case the drop rule checks.
     */
    private fun image(orientation: ContentElementImageOrientation, portrait: String?) = Q.OnContentElementImage(
        Q.ImageData(null, null, "Photo", orientation, Q.Sizes1(Q.Landscape1("https://p.invalid/wide.jpg"), portrait?.let { Q.Portrait2x3(it) })))

    /**
     * Each call fills only the slots it is given and leaves the other slots of Q.Content null.
     */
    private fun element(
        image: Q.OnContentElementImage? = null,
        driver: Q.OnContentElementPropertyDriver? = null,
        table: Q.OnContentElementTable? = null,
        heading: Q.OnContentElementHeading? = null,
    ) = Q.Content("ContentElement", null, image, driver, table, heading, null, null, null)

    /**
     * A minimal article in which only the CTA type and the content list vary. The other fields are
     * fixed values that no assertion reads.
     */
    private fun article(cta: ContentHomeScreenCtaType, vararg content: Q.Content) = Q.OnContentArticle(
        id = 1, articleReadTime = Q.ArticleReadTime(5), permalink = "https://a.invalid/1", publishedDate = "2026-11-15T09:00:00+11:00",
        title = "T", isNative = null, authors = emptyList(), disclaimer = emptyList(),
        featuredImage = Q.FeaturedImage(null, null, null, Q.Sizes(Q.Landscape("https://a.invalid/1.jpg"))),
        content = content.toList(), categories = emptyList(), tags = emptyList(), appConfig = Q.AppConfig(cta),
    )
}
