/*
 * Maps sale-type strings in JSON to enum constants through Gson's SerializedName, each constant
 * carrying completeLabel, the full phrase for how a listing sold or ended.
 */
package com.valdavio.domain.basefeature.pojo.adapter

import com.google.gson.annotations.SerializedName

enum class SaleType(val completeLabel: String) {
    @SerializedName("Prior to Auction")
    PRIOR_TO_AUCTION("Sold prior to auction"),
    /**
     * The JSON value "Stated" becomes NOT_STATED, whose label is just "Sold".
     */
    @SerializedName("Stated")
    NOT_STATED("Sold"),
    @SerializedName("Auction")
    AUCTION("Sold at auction"),
    @SerializedName("Private Treaty")
    PRIVATE_TREATY("Sold by private treaty"),
    @SerializedName("Withdrawn")
    WITHDRAWN("Removed"),
    @SerializedName("Leased")
    LEASED("Leased"),
    @SerializedName("Passed in at auction")
    PASSED_IN("Passed in at auction"),
    @SerializedName("Withdrawn from auction ")
    WITHDRAWN_FROM_AUCTION("Withdrawn from auction")
}
