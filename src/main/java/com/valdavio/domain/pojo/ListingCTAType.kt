package com.valdavio.domain.pojo

/**
 * What a listing's call-to-action button does. An enquiry opens the enquiry form.
 */
enum class ListingCTAType {
    ENQUIRY
}
