/*
 * Gson model for one home screen card, read from the JSON key name.
 */
package au.com.obtedex.feature.home.network

import com.google.gson.annotations.SerializedName

data class HomeCard(
  @SerializedName ("name")
  val homeCards: HomeCards? = null
)
