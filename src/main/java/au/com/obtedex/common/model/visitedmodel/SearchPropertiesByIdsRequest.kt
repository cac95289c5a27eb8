/*
 * Gson body holding a list of property ids, written under the JSON key property_ids.
 */
package au.com.obtedex.common.model.visitedmodel

import com.google.gson.annotations.SerializedName

data class SearchPropertiesByIdsRequest(
  @SerializedName("property_ids")
  val propertyIds: List<Long> = emptyList()
)
