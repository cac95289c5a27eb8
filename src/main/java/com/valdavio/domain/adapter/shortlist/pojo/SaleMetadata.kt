package com.valdavio.domain.adapter.shortlist.pojo

import com.valdavio.domain.basefeature.pojo.adapter.SaleType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** When and how a listing sold. */
data class SaleMetadata(
    @field:Expose
    @field:SerializedName("date_sold")
    val dateSold: Date? = null,

    @field:Expose
    @field:SerializedName("sale_type")
    val saleType: SaleType? = null
)
