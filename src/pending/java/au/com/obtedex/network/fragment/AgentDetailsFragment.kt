/*
 * Maps one agency entry of a GraphQL response into immutable Kotlin objects using the Apollo
 * reader and marshaller API. The entry has nested Branding/Logo and Contact/ProfilePhoto objects.
 * Each class's companion `invoke(reader)` reads fields in its RESPONSE_FIELDS order and hands
 * nested objects to the child class's `invoke`, so parsing runs top-down through the tree.
 * `marshaller()` walks the same tree to write it back, using the same RESPONSE_FIELDS indexes.
 * Each array index must therefore stay aligned across the field array, the reader, and the writer.
 * FRAGMENT_DEFINITION holds the matching query text.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.SearchListingsAgencyType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nullable properties correspond to fields flagged nullable (`true`) in RESPONSE_FIELDS; non-null
 * ones are read with `!!`. The explicit equals, hashCode and toString replace the generated ones
 * with equivalent behaviour.
 */
data class AgentDetailsFragment(
    val __typename: String,
    val agencyId: Int,
    val type: SearchListingsAgencyType?,
    val name: String?,
    val branding: Branding?,
    val contacts: List<Contact>?
) {
    /**
     * Returns a lambda, so nothing is written until the Apollo writer invokes it. Index 0 is
     * `__typename`, index 5 is contacts, matching the companion's array.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], agencyId)
            // The enum is written as its raw string, not its Kotlin name; a null type writes null.
            writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], name)
            // A null branding passes a null marshaller, so the field is written as null rather
            // than skipped.
            writer.writeObject(RESPONSE_FIELDS[4], branding?.marshaller())
            // The list callback receives the list again as `items`, and the `?.` makes a null list
            // produce no elements. Each contact then writes itself through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[5], contacts) { items, listItemWriter ->
                items?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }
    }

    /**
     * The identity check short-circuits the common self-comparison. Contacts are compared with
     * List equality, which checks elements in order, so two lists with the same contacts in
     * different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentDetailsFragment) return false
        if (__typename != other.__typename) return false
        if (agencyId != other.agencyId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (branding != other.branding) return false
        if (contacts != other.contacts) return false
        return true
    }

    /**
     * Folds each field in with multiplier 31, and null fields add 0. Example: `__typename` hash h,
     * agencyId 5, all others null gives 31h+5, then 961h+155, 29791h+4805, 923521h+148955, and
     * finally 28629151h+4617605. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + agencyId
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (branding?.hashCode() ?: 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AgentDetailsFragment(__typename=$__typename, agencyId=$agencyId, type=$type, name=$name, branding=$branding, contacts=$contacts)"
    }
    
    /**
     * Branding belongs to the agency; both logo and colour may be absent.
     */
    data class Branding(
        val __typename: String,
        val logo: Logo?,
        val logoColour: String?
    ) {
        /**
         * Writes `__typename`, logo, then logoColour at indexes 0 to 2, the same slots `invoke`
         * reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], logo?.marshaller())
                writer.writeString(RESPONSE_FIELDS[2], logoColour)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Branding) return false
            if (__typename != other.__typename) return false
            if (logo != other.logo) return false
            if (logoColour != other.logoColour) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (logo?.hashCode() ?: 0)
            result = 31 * result + (logoColour?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Branding(__typename=$__typename, logo=$logo, logoColour=$logoColour)"
        }
        
        /**
         * The array is private to Branding, so its indexes are independent of the outer class's
         * array with the same name.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("logo", "logo", null, true, null),
                    ResponseField.forString("logoColour", "logoColour", null, true, null)
            )

            /**
             * `__typename` is non-null, so a null from the reader throws NullPointerException at
             * `!!`. A null logo object yields a null logo without calling `Logo(reader)`.
             */
            operator fun invoke(reader: ResponseReader): Branding = Branding(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    logo = reader.readObject<Logo>(RESPONSE_FIELDS[1]) { reader ->
                        Logo(reader)
                    },
                    logoColour = reader.readString(RESPONSE_FIELDS[2])
            )
        }
    }

    /**
     * Same shape as Logo; url and mediaCategory are required, and only type may be null.
     */
    data class ProfilePhoto(
        val __typename: String,
        val url: String,
        val mediaCategory: MediaCategory,
        val type: String?
    ) {
        /**
         * mediaCategory goes out as its raw string value, mirroring how `invoke` reads it back as
         * a string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
                writer.writeString(RESPONSE_FIELDS[2], mediaCategory.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], type)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfilePhoto) return false
            if (__typename != other.__typename) return false
            if (url != other.url) return false
            if (mediaCategory != other.mediaCategory) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + mediaCategory.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProfilePhoto(__typename=$__typename, url=$url, mediaCategory=$mediaCategory, type=$type)"
        }

        companion object {
            /**
             * The url field carries imageSize and imageFormat arguments, which must equal those on
             * profilePhoto's url in FRAGMENT_DEFINITION. Changing one without the other
             * desynchronises the query and the field description.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url",
                            mapOf<String, Any>("imageSize" to "SEARCH_LISTINGS_1_TO_1_RATIO_SMALL", "imageFormat" to "JPEG"),
                            false,
                            null),
                    ResponseField.forEnum("mediaCategory", "mediaCategory", null, false, null),
                    ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * mediaCategory is read as a string, checked with `!!`, then mapped through
             * `safeValueOf`. A missing value throws here, before any enum lookup.
             */
            operator fun invoke(reader: ResponseReader): ProfilePhoto = ProfilePhoto(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!,
                    mediaCategory = MediaCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    type = reader.readString(RESPONSE_FIELDS[3])
            )
        }
    }

    /**
     * Although its fields match ProfilePhoto, `equals` checks `other !is Logo`, so a Logo never
     * equals a ProfilePhoto with identical values.
     */
    data class Logo(
        val __typename: String,
        val url: String,
        val mediaCategory: MediaCategory,
        val type: String?
    ) {
        /**
         * Field order is `__typename`, url, mediaCategory, type, the same as the reader in
         * `invoke`.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
                writer.writeString(RESPONSE_FIELDS[2], mediaCategory.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], type)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logo) return false
            if (__typename != other.__typename) return false
            if (url != other.url) return false
            if (mediaCategory != other.mediaCategory) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + mediaCategory.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Logo(__typename=$__typename, url=$url, mediaCategory=$mediaCategory, type=$type)"
        }

        companion object {
            /**
             * Differs from ProfilePhoto's array only in the imageSize argument on url, which must
             * match the logo's url arguments in FRAGMENT_DEFINITION.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url",
                            mapOf<String, Any>("imageSize" to "SEARCH_LISTINGS_AGENCY_BRANDING_LOGO", "imageFormat" to "JPEG"),
                            false,
                            null),
                    ResponseField.forEnum("mediaCategory", "mediaCategory", null, false, null),
                    ResponseField.forString("type", "type", null, true, null)
            )
            
            /**
             * Three `!!` reads mean a response missing `__typename`, url or mediaCategory fails
             * here with NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Logo = Logo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!,
                    mediaCategory = MediaCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    type = reader.readString(RESPONSE_FIELDS[3])
            )
        }
    }

    /**
     * One contact of the agency; name and profilePhoto may each be null independently.
     */
    data class Contact(
        val __typename: String,
        val name: String?,
        val profilePhoto: ProfilePhoto?
    ) {
        /**
         * A null profilePhoto writes a null object, as branding does in the outer marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeObject(RESPONSE_FIELDS[2], profilePhoto?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Contact) return false
            if (__typename != other.__typename) return false
            if (name != other.name) return false
            if (profilePhoto != other.profilePhoto) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (profilePhoto?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Contact(__typename=$__typename, name=$name, profilePhoto=$profilePhoto)"
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forObject("profilePhoto", "profilePhoto", null, true, null)
            )

            /**
             * Reads three fields; the nested profilePhoto is parsed by ProfilePhoto's own `invoke`
             * with its own field array.
             */
            operator fun invoke(reader: ResponseReader): Contact = Contact(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    profilePhoto = reader.readObject<ProfilePhoto>(RESPONSE_FIELDS[2]) { reader ->
                        ProfilePhoto(reader)
                    }
            )
        }
    }

    companion object {
        /**
         * Six entries in constructor order. type is declared as an enum field but is read and
         * written as a plain string and converted separately.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("agencyId", "agencyId", null, false, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("branding", "branding", null, true, null),
                ResponseField.forList("contacts", "contacts", null, true, null)
        )

        /**
         * The fragment's query text; its nested selections mirror the nested classes, and the url
         * arguments repeat those in the Logo and ProfilePhoto field arrays.
         */
        private val FRAGMENT_DEFINITION: String = "fragment AgentDetailsFragment on SearchListingsAgency {\n"+
                "  __typename\n"+
                "  agencyId\n"+
                "  type\n"+
                "  name\n"+
                "  branding {\n"+
                "    __typename\n"+
                "    logo {\n"+
                "      __typename\n"+
                "      url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG)\n"+
                "      mediaCategory\n"+
                "      type\n"+
                "    }\n"+
                "    logoColour\n"+
                "  }\n"+
                "  contacts {\n"+
                "    __typename\n"+
                "    name\n"+
                "    profilePhoto {\n"+
                "      __typename\n"+
                "      url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG)\n"+
                "      mediaCategory\n"+
                "      type\n"+
                "    }\n"+
                "  }\n"+
                "}"

        /**
         * agencyId uses `!!` because it is required. type stays null when absent, since `let` only
         * runs on a value. contacts reads each element as an object; a null list stays null
         * through `?.`, but any null element inside the list throws at `it!!`.
         */
        operator fun invoke(reader: ResponseReader): AgentDetailsFragment = AgentDetailsFragment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                agencyId = reader.readInt(RESPONSE_FIELDS[1])!!,
                type = reader.readString(RESPONSE_FIELDS[2])?.let { SearchListingsAgencyType.safeValueOf(it) },
                name = reader.readString(RESPONSE_FIELDS[3]),
                branding = reader.readObject<Branding>(RESPONSE_FIELDS[4]) { reader ->
                    Branding(reader)
                },
                contacts = reader.readList<Contact>(RESPONSE_FIELDS[5]) { reader ->
                    reader.readObject<Contact> { reader ->
                        Contact(reader)
                    }
                }?.map { it!! }
        )
    }
}
