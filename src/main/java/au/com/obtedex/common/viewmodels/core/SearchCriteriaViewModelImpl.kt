/*
 * Wraps one search criteria for display. Equality, hash and text form use title, notification
 * flag, description and item, but never index or listingCount.
 */
package au.com.obtedex.common.viewmodels.core

import au.com.obtedex.common.model.searchservice.SearchCriteria

class SearchCriteriaViewModelImpl(
  override val title: String?,
  override var enableNotification: Boolean,
  val description: String? = null,
  override val item: SearchCriteria
) : SearchCriteriaViewModel {
  var index = 0
  var listingCount = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchCriteriaViewModelImpl) return false

    return title == other.title
      && enableNotification == other.enableNotification
      && description == other.description
      && item == other.item
  }

  /**
   * Folds fields in the same order as equals, using result = 31 * result + part, with nulls as 0
   * and the flag as 1 or 0. For example, a null title, a true flag and a null description give 961
   * + item.hashCode().
   */
  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (if (enableNotification) 1 else 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + item.hashCode()
    return result
  }

  override fun toString(): String {
    return "SearchCriteriaViewModelImpl(title=$title, enableNotification=$enableNotification, description=$description, item=$item)"
  }
}
