/*
 * Gson home screen response whose list of cards becomes empty when the cards key is absent.
 */
package au.com.obtedex.feature.home.network

import com.google.gson.annotations.SerializedName

data class HomeScreenResponse(
  @SerializedName ("cards")
  val homeCards: List<HomeCard> = emptyList()
)
