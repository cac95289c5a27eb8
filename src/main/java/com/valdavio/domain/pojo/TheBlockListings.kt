/*
 * Holds a mutable list of Long ids, which Gson maps from the ids JSON key.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.SerializedName

data class TheBlockListings(@SerializedName("ids")
                            var ids: MutableList<Long>? = null)
