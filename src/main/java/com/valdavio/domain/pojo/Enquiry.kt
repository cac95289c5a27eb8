package com.valdavio.domain.pojo

/**
 * An enquiry about a listing: who sends it and the message. Name and e-mail may be filled in
 * later, when the user gives them.
 */
data class Enquiry(
    val propertyId: Long,
    var name: String?,
    var email: String?,
    var phone: String?,
    var postcode: String?,
    var message: String
)
