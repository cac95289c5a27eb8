/*
 * Maps a GraphQL search-listings fragment between Apollo's response reader and writer and Kotlin
 * data classes. Each class pairs a RESPONSE_FIELDS array with an invoke factory that reads fields
 * by index and a marshaller that writes them back in the same index order. Parsing nests downward:
 * SearchResults reads a nullable list of Result objects, and each Result reads its typename and
 * then hands the same reader to Fragments, which parses through SearchResultFragment.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class SearchResults(
  val __typename: String,
  val totalResults: Int,
  val totalPages: Int,
  val page: Int,
  val results: List<Result>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchResults.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@SearchResults.totalResults)
      writer.writeInt(RESPONSE_FIELDS[2], this@SearchResults.totalPages)
      writer.writeInt(RESPONSE_FIELDS[3], this@SearchResults.page)
      // A null results list goes to writeList as is. Otherwise each item is written as an object
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], this@SearchResults.results) { it, listItemWriter -> it?.forEach{ listItemWriter.writeObject(it.marshaller()) } }
    }

  companion object {
    /**
     * Indices 0 to 4 are used by position in invoke and marshaller, so this order must match
     * theirs. Only results is marked nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalResults", "totalResults", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forList("results", "results", null, true, null)
      )

    /**
     * The results selection spreads SearchResultFragment, which is the fragment that Fragments
     * reads.
     */
    private val FRAGMENT_DEFINITION: String = "fragment SearchResults on SearchListingsResults {\n"+
        "  __typename\n"+
        "  totalResults\n"+
        "  totalPages\n"+
        "  page\n"+
        "  results {\n"+
        "    __typename\n"+
        "    ...SearchResultFragment\n"+
        "  }\n"+
        "}"

    operator fun invoke(reader: ResponseReader): SearchResults = reader.run {
        // Non-null scalars are forced with !!, so a missing one throws. The results list itself
        // may be null, but any null element inside it throws.
        SearchResults(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readInt(RESPONSE_FIELDS[2])!!, readInt(RESPONSE_FIELDS[3])!!, readList(RESPONSE_FIELDS[4]){ it.readObject { Result.invoke(it) } }?.map { it!! })
    }
  }

  data class Result(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
        // Fragment fields are written into the same writer after the typename, not as a nested
        // object.
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Result = reader.run {
          // The same reader is passed on, so fragment fields are read at the level of this result
          // object.
          Result(readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }
    }

    data class Fragments(
      val searchResultFragment: SearchResultFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(searchResultFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            // A null fragment read throws, so every result must carry SearchResultFragment fields.
            Fragments(readFragment(RESPONSE_FIELDS[0]) { SearchResultFragment.invoke(it) }!!)
          }
      }
    }
  }
}
