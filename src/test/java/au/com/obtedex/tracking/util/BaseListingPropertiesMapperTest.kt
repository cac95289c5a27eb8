/*
 * Checks the key/value map that BaseListingPropertiesMapper makes for a listing. When a property
 * is present, its fields are used even if a project is also given. A project on its own gives
 * project keys and no room or price keys. A null listing gives an empty map.
 */
package au.com.obtedex.tracking.util

import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BaseProjectListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseListingPropertiesMapperTest {

    /**
     * The listing id is given as the Int 2017 and is expected back as the Long 2017L.
     */
    private val property = BasePropertyListing(listingId = 2017, suburb = "Glebe", bedroomCount = 3, price = "$1.2m")
    private val project = BaseProjectListing(listingId = 88, projectId = 7, listingName = "The Wharf")

    @Test
    fun aPropertyIsDescribedByItsOwnFieldsEvenWhenItAlsoHasAProject() {
        // Both a property and a project are passed, so this checks which one wins.
        val properties = BaseListingPropertiesMapper.createBasePropertiesForListing(BaseListing(property, project))

        assertEquals(2017L, properties["listingId"])
        // The property's listing id also fills the propertyId key.
        assertEquals(2017L, properties["propertyId"])
        assertEquals(3, properties["bedrooms"])
        // Fields the listing lacks are still reported, as null.
        assertTrue(properties.containsKey("bathrooms"))
        // No project keys appear, even though a project was passed.
        assertFalse(properties.containsKey("projectId"))
    }

    @Test
    fun aProjectNamesItselfAndReportsNoRoomsOrPrice() {
        val properties = BaseListingPropertiesMapper.createBasePropertiesForListing(BaseListing(project = project))

        assertEquals(7L, properties["projectId"])
        assertEquals("The Wharf", properties["projectName"])
        // Room and price keys are absent, not present as null as they are for a property.
        assertFalse(properties.containsKey("bedrooms"))
        assertFalse(properties.containsKey("price"))
        // A null listing gives an empty map rather than an exception.
        assertEquals(emptyMap<String, Any?>(), BaseListingPropertiesMapper.createBasePropertiesForListing(null))
    }
}
