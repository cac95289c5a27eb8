package au.com.obtedex.feature.licence.model

import com.google.gson.annotations.SerializedName

/**
 * One open-source project the app is built with, as the licences asset lists it. Every field has a
 * default, so a project the asset lists without developers or licences reads as empty lists.
 */
data class ProjectLicence(
    @SerializedName("project") val project: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("developers") val developers: List<String> = emptyList(),
    @SerializedName("licenses") val licenses: List<Licence> = emptyList(),
)

/** A licence a project is published under: its name and where its text is. */
data class Licence(
    @SerializedName("license") val license: String? = null,
    @SerializedName("license_url") val licenseUrl: String? = null,
)
