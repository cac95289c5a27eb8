/*
 * Holds a project suggestion, adding optional state, suburb and postcode to the shared fields;
 * each defaults to empty or null.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

/**
 * The interface's vals are overridden with vars, so display name, slug and name stay reassignable.
 */
data class ProjectSuggestionEntity(
        override var displayName: String = "",
        override var nameSlug : String = "",
        override var name: String = "",
        val state: String? = null,
        val suburb: String? = null,
        val postcode: String? = null
) : LocationSuggestion
