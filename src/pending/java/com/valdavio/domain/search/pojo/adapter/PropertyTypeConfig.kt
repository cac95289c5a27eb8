package com.valdavio.domain.search.pojo.adapter

/**
 * How a property type is shown and how it is asked for in a search request.
 */
interface PropertyTypeConfig {
    val displayString: String
    val apiKey: String
    val apiValues: Array<Int>
}
