/*
 * Converts one search result between Apollo's response reader and writer and Kotlin data classes.
 * The server marks each result by `__typename` as either a listing or a project. Parsing starts at
 * the outer companion `invoke`, which reads `__typename` and then tries both type-conditioned
 * branches. Each branch parses its own scalars and hands nested objects to `Medium`, `Medium1`,
 * `DisplayableAddress` and `Agency`, which hand off in turn to separately defined fragment types.
 * Writing runs the other way through the `marshaller` functions. Each `marshaller` indexes the
 * same `RESPONSE_FIELDS` array its companion reads with, so that array's order is shared by
 * reading and writing.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.CustomType
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.SearchListingsPropertyType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds the discriminator plus one nullable slot per concrete result type, so callers tell the
 * kind of result by which slot is non-null.
 */
data class SearchResultFragment(
  val __typename: String,
  val asSearchListingsResultListing: AsSearchListingsResultListing?,
  val asSearchListingsResultProject: AsSearchListingsResultProject?
) {
  /**
   * Writes `__typename` first, then passes each branch's marshaller, or null when that branch is
   * absent, to `writeFragment`; nothing here checks that exactly one branch is set.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asSearchListingsResultListing?.marshaller())
      writer.writeFragment(asSearchListingsResultProject?.marshaller())
    }
  }

  /**
   * One media entry of a listing: the object's own `__typename` plus the fields `MediaFragment`
   * reads from that same object, kept in `Fragments`.
   */
  data class Medium(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer right after `__typename`, keeping the flat
        // object shape that `invoke` reads back.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val mediaFragment: MediaFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(mediaFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads `MediaFragment` through a fragment field with no conditions; the `!!` means a null
         * result throws `NullPointerException` instead of giving a `Medium` without media data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val mediaFragment = reader.readFragment<MediaFragment>(RESPONSE_FIELDS[0]) { reader ->
            MediaFragment(reader)
          }!!

          return Fragments(
            mediaFragment = mediaFragment
          )
        }
      }
    }

    companion object {
      /**
       * Both entries describe the same non-null `__typename`; only index 0 is read or written in
       * this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Order matters: `__typename` is read before `Fragments(reader)` runs on the same reader,
       * matching the marshaller's write order.
       */
      operator fun invoke(reader: ResponseReader): Medium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Medium(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same structure as `Medium`, but the wrapped fragment is `AddressFragment`, used for a
   * listing's address object.
   */
  data class DisplayableAddress(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val addressFragment: AddressFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(addressFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` makes an address object without its fragment data fail the whole parse.
          val addressFragment =
              reader.readFragment<AddressFragment>(RESPONSE_FIELDS[0]) { reader ->
            AddressFragment(reader)
          }!!

          return Fragments(
            addressFragment = addressFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DisplayableAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return DisplayableAddress(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same structure again, wrapping `AgentDetailsFragment` for a listing's agency object.
   */
  data class Agency(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val agentDetailsFragment: AgentDetailsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(agentDetailsFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with the other wrappers, a null fragment result throws here rather than leaving
          // `agentDetailsFragment` null.
          val agentDetailsFragment =
              reader.readFragment<AgentDetailsFragment>(RESPONSE_FIELDS[0]) { reader ->
            AgentDetailsFragment(reader)
          }!!

          return Fragments(
            agentDetailsFragment = agentDetailsFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Agency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Agency(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Fields of a result whose `__typename` is `SearchListingsResultListing`; only `__typename` and
   * `listingId` are non-null, matching the `false` nullability flags at indices 0 and 1 of
   * `RESPONSE_FIELDS`.
   */
  data class AsSearchListingsResultListing(
    val __typename: String,
    val listingId: Int,
    val displayPrice: String?,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val carspaces: Double?,
    val dateListed: String?,
    val propertyType: SearchListingsPropertyType?,
    val labels: List<String>?,
    val promoLevel: PromoLevel?,
    val media: List<Medium>?,
    val displayableAddress: DisplayableAddress?,
    val agency: Agency?
  ) {
    /**
     * Each write uses the same index as the matching read in `invoke`, so adding a field means
     * updating `RESPONSE_FIELDS`, this function and `invoke` together.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], listingId)
        writer.writeString(RESPONSE_FIELDS[2], displayPrice)
        writer.writeDouble(RESPONSE_FIELDS[3], bathrooms)
        writer.writeDouble(RESPONSE_FIELDS[4], bedrooms)
        writer.writeDouble(RESPONSE_FIELDS[5], carspaces)
        writer.writeString(RESPONSE_FIELDS[6], dateListed)
        // Enums are written back as their `rawValue` strings, the same form `invoke` parses; a
        // null enum writes null.
        writer.writeString(RESPONSE_FIELDS[7], propertyType?.rawValue)
        // The lambda gets the list and writes each label as a string item; a null list produces no
        // items from this lambda.
        writer.writeList(RESPONSE_FIELDS[8], labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeString(RESPONSE_FIELDS[9], promoLevel?.rawValue)
        writer.writeList(RESPONSE_FIELDS[10], media) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[11], displayableAddress?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], agency?.marshaller())
      }
    }

    companion object {
      /**
       * The boolean argument is nullability: `false` for `__typename` and `listingId`, `true` for
       * the other eleven. The positions are the contract used by both `marshaller` and `invoke`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("listingId", "listingId", null, false, null),
        ResponseField.forString("displayPrice", "displayPrice", null, true, null),
        ResponseField.forDouble("bathrooms", "bathrooms", null, true, null),
        ResponseField.forDouble("bedrooms", "bedrooms", null, true, null),
        ResponseField.forDouble("carspaces", "carspaces", null, true, null),
        ResponseField.forString("dateListed", "dateListed", null, true, null),
        ResponseField.forEnum("propertyType", "propertyType", null, true, null),
        ResponseField.forList("labels", "labels", null, true, null),
        ResponseField.forEnum("promoLevel", "promoLevel", null, true, null),
        ResponseField.forList("media", "media", null, true, null),
        ResponseField.forObject("displayableAddress", "displayableAddress", null, true, null),
        ResponseField.forObject("agency", "agency", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsSearchListingsResultListing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The `!!` turns a missing `listingId` into a `NullPointerException`, so a listing without
        // an id fails the parse instead of giving a partial object.
        val listingId = reader.readInt(RESPONSE_FIELDS[1])!!
        val displayPrice = reader.readString(RESPONSE_FIELDS[2])
        // Room counts are read as `Double`; a response value of 2 arrives as 2.0, and an absent
        // field stays null.
        val bathrooms = reader.readDouble(RESPONSE_FIELDS[3])
        val bedrooms = reader.readDouble(RESPONSE_FIELDS[4])
        val carspaces = reader.readDouble(RESPONSE_FIELDS[5])
        val dateListed = reader.readString(RESPONSE_FIELDS[6])
        // The enum travels as a string and is converted only when present, so null stays null and
        // any non-null text goes through `safeValueOf`.
        val propertyType = reader.readString(RESPONSE_FIELDS[7])?.let { SearchListingsPropertyType.safeValueOf(it) }
        // The list itself may be null, but each element is forced non-null. For example, labels
        // `["New", null]` throws `NullPointerException` at the second item, while a missing labels
        // field gives null.
        val labels = reader.readList<String>(RESPONSE_FIELDS[8]) { reader ->
          reader.readString()
        }?.map { it!! }
        val promoLevel = reader.readString(RESPONSE_FIELDS[9])?.let { PromoLevel.safeValueOf(it) }
        // Each list item is a nested object parsed by `Medium`'s own `invoke`; a null element
        // throws, just as with labels.
        val media = reader.readList<Medium>(RESPONSE_FIELDS[10]) { reader ->
          reader.readObject<Medium> { reader ->
            Medium(reader)
          }
        }?.map { it!! }
        // Nested objects are nullable here: a missing address or agency stays null, but once
        // present, its inner fragment is required by the `!!` in its `Fragments` parser.
        val displayableAddress = reader.readObject<DisplayableAddress>(RESPONSE_FIELDS[11]) { reader
            ->
          DisplayableAddress(reader)
        }
        val agency = reader.readObject<Agency>(RESPONSE_FIELDS[12]) { reader ->
          Agency(reader)
        }
        return AsSearchListingsResultListing(
          __typename = __typename,
          listingId = listingId,
          displayPrice = displayPrice,
          bathrooms = bathrooms,
          bedrooms = bedrooms,
          carspaces = carspaces,
          dateListed = dateListed,
          propertyType = propertyType,
          labels = labels,
          promoLevel = promoLevel,
          media = media,
          displayableAddress = displayableAddress,
          agency = agency
        )
      }
    }
  }

  /**
   * Same shape as `Medium`, kept as a separate type for the project branch's media selection;
   * moving media between branches means copying the `MediaFragment` into the other wrapper.
   */
  data class Medium1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val mediaFragment: MediaFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(mediaFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val mediaFragment = reader.readFragment<MediaFragment>(RESPONSE_FIELDS[0]) { reader ->
            MediaFragment(reader)
          }!!

          return Fragments(
            mediaFragment = mediaFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Medium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Medium1(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Fields for `__typename` `SearchListingsResultProject`: `id` is a GraphQL `ID` custom scalar
   * carried as `String`, and `projectId` is a non-null `Int`.
   */
  data class AsSearchListingsResultProject(
    val __typename: String,
    val id: String,
    val projectId: Int,
    val labels: List<String>?,
    val media: List<Medium1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because the array is typed as plain `ResponseField`; it holds only
        // while index 1 is built with `forCustomType`.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], projectId)
        writer.writeList(RESPONSE_FIELDS[3], labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeList(RESPONSE_FIELDS[4], media) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("projectId", "projectId", null, false, null),
        ResponseField.forList("labels", "labels", null, true, null),
        ResponseField.forList("media", "media", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsSearchListingsResultProject {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `readCustomType<String>` depends on the `ID` scalar being adapted to `String`, and the
        // `!!` fails the parse if `id` is absent.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val projectId = reader.readInt(RESPONSE_FIELDS[2])!!
        // Same element rule as the listing branch: a null list is allowed, but a null label inside
        // it throws.
        val labels = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readString()
        }?.map { it!! }
        // Project media entries are parsed as `Medium1`, so their `MediaFragment` is required the
        // same way as for listing media.
        val media = reader.readList<Medium1>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Medium1> { reader ->
            Medium1(reader)
          }
        }?.map { it!! }
        return AsSearchListingsResultProject(
          __typename = __typename,
          id = id,
          projectId = projectId,
          labels = labels,
          media = media
        )
      }
    }
  }

  companion object {
    /**
     * Index 0 is the shared discriminator; indices 1 and 2 are fragment fields whose type
     * conditions name the concrete type each branch applies to, and index 1 must stay the listing
     * branch and index 2 the project branch.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("SearchListingsResultListing"))
      )),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("SearchListingsResultProject"))
      ))
    )

    /**
     * GraphQL text of this fragment; its selections mirror the `RESPONSE_FIELDS` arrays in this
     * companion and the nested classes, including the named fragments the wrapper classes read.
     */
    private val FRAGMENT_DEFINITION: String = """
    fragment SearchResultFragment on SearchListingsResult {
      __typename
      ... on SearchListingsResultListing {
        listingId
        displayPrice
        bathrooms
        bedrooms
        carspaces
        dateListed
        propertyType
        labels
        promoLevel
        media {
          __typename
          ...MediaFragment
        }
        displayableAddress {
          __typename
          ...AddressFragment
        }
        agency {
          __typename
          ...AgentDetailsFragment
        }
      }
      ... on SearchListingsResultProject {
        id
        projectId
        labels
        media {
          __typename
          ...MediaFragment
        }
      }
    }
    """.trimIndent()

    /**
     * For example, with `__typename` `SearchListingsResultProject`, the listing branch's condition
     * does not match that name, so that slot comes back null while the project branch is parsed
     * and filled.
     */
    operator fun invoke(reader: ResponseReader): SearchResultFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // No `!!` on either branch read, since for any given result one of them is expected to be
      // absent.
      val asSearchListingsResultListing =
          reader.readFragment<AsSearchListingsResultListing>(RESPONSE_FIELDS[1]) { reader ->
        AsSearchListingsResultListing(reader)
      }

      val asSearchListingsResultProject =
          reader.readFragment<AsSearchListingsResultProject>(RESPONSE_FIELDS[2]) { reader ->
        AsSearchListingsResultProject(reader)
      }

      return SearchResultFragment(
        __typename = __typename,
        asSearchListingsResultListing = asSearchListingsResultListing,
        asSearchListingsResultProject = asSearchListingsResultProject
      )
    }
  }
}
