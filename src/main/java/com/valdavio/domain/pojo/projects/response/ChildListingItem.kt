/*
 * Models one child listing from JSON, keeping price as text while room counts, land size and
 * property type description are parsed into typed, nullable fields.
 */
package com.valdavio.domain.pojo.projects.response

import com.valdavio.domain.search.pojo.adapter.PropertyTypeDescription
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; property_type_description is mapped into PropertyTypeDescription, a
 * type from the search adapter package.
 */
data class ChildListingItem(
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("property_type_description")
        val propertyTypeDescription: PropertyTypeDescription? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("bathroom_count")
        val bathroomCount: Int? = null,
        @SerializedName("carspace_count")
        val carspaceCount: Int? = null,
        @SerializedName("bedroom_count")
        val bedroomCount: Int? = null,
        @SerializedName("property_url")
        val propertyUrl: String? = null,
        @SerializedName("property_image")
        val propertyImage: String? = null,
        @SerializedName("land_size")
        val landSize: Double? = null,
        @SerializedName("lifecycle_status")
        val lifecycleStatus: String? = null
)
