/*
 * Closed set of school sectors, each a singleton object carrying a fixed key string; Gson converts
 * it through the type adapter named on the class.
 */
package com.valdavio.domain.search.pojo.adapter

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SchoolSectorJsonTypeAdapter::class)
sealed class SchoolSector {
    /**
     * Each of the three objects overrides this with its own sector name.
     */
    open val key: String = ""

    object Independent : SchoolSector() {
        override val key: String = "Independent"
    }

    object Catholic : SchoolSector() {
        override val key: String = "Catholic"
    }

    object Government : SchoolSector() {
        override val key: String = "Government"
    }
}
