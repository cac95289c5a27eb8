/*
 * Read-only contract shared by the area, project, region, school and suburb suggestion entities.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

interface LocationSuggestion {
    val displayName: String
    val nameSlug: String
    val name: String
}
