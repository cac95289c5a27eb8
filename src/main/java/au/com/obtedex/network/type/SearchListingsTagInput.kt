/*
 * Holds a tag and its optional criteria in private mutable fields that are read only through
 * getters, and compares by value over both fields with hand-written equality.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

class SearchListingsTagInput(
  private var tag: String? = null,
  private var criteria: Optional<SearchListingsTagCriteria>? = null
) {
  fun getTag(): String? = tag

  fun getCriteria(): Optional<SearchListingsTagCriteria>? = criteria

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is SearchListingsTagInput) {
      return false
    }

    val input = other as SearchListingsTagInput

    if (tag != input.tag) {
      return false
    }

    if (criteria != input.criteria) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Starts from the hash of tag, or 0 when it is null, then mixes in criteria with a factor of
    // 31, so it uses the same two fields that equals compares.
    var result: Int = tag?.hashCode() ?: 0
    result = 31 * result + (criteria?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "SearchListingsTagInput(tag=$tag, criteria=$criteria)"
}
