/*
 * Closed set of external application types, each a singleton carrying the string key that the Gson
 * adapter reads from and writes to JSON.
 */
package com.valdavio.domain.pojo

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ExternalApplicationTypeAdapter::class)
sealed class ExternalApplicationType {
    /**
     * The base default is empty, and every subclass overrides it.
     */
    open val key : String = ""

    object IreBooking : ExternalApplicationType() {
        override val key  = "ire_booking"
    }
    object IreApply : ExternalApplicationType() {
        override val key  = "ire_apply"
    }

    object TenAppBooking : ExternalApplicationType() {
        override val key = "ten_app_booking"
    }

    object TenAppApply : ExternalApplicationType() {
        override val key = "ten_app_apply"
    }

}
