/*
 * Gson reads the boolean inPostInspectionMode JSON field into this single flag.
 */
package au.com.obtedex.feature.dhl

import com.google.gson.annotations.SerializedName

data class PostInspectionModeResponse(
    @SerializedName("inPostInspectionMode")
    val inPostInspectionMode: Boolean
)
